/*
 * Shows device details behind a five-second loading overlay. onCreate loads a native ad, wires the
 * back and next buttons and starts a timer; when the timer finishes, its onFinish fills the text
 * views from os.version and Build, then hides the overlay. Back closes this screen, and next opens
 * SensitivityActivity on top of it.
 */
package app.onetap.headshot.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.AdHelper;
import app.onetap.headshot.R;

import com.facebook.ads.NativeAdLayout;

import d.h_2;

public class DeviceInfoActivity extends h_2 implements View.OnClickListener {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_device_info);
        NativeAdLayout nativeAdLayout = findViewById(R.id.ntv);
        AdHelper.loadNativeAd(this, nativeAdLayout, nativeAdLayout);

        findViewById(R.id.ivBack).setOnClickListener(this);
        findViewById(R.id.ivNext).setOnClickListener(this);

        final RelativeLayout loadingView = findViewById(R.id.rlLoadingView);
        loadingView.setVisibility(View.VISIBLE);

        // Show the device details after the loading view has been shown for a while
        new CountDownTimer(5000, 1000) {
            // Ticks every 1000 ms are ignored; only onFinish, after 5000 ms, does any work.
            @Override
            public final void onTick(long millisUntilFinished) {
            }

            @Override
            public final void onFinish() {
                ((TextView) findViewById(R.id.txtOSVersion)).setText(System.getProperty("os.version"));
                ((TextView) findViewById(R.id.txtAPILevel)).setText(String.valueOf(Build.VERSION.SDK_INT));
                ((TextView) findViewById(R.id.txtDevice)).setText(String.valueOf(Build.DEVICE));
                ((TextView) findViewById(R.id.txtModel)).setText(String.valueOf(Build.MODEL));
                ((TextView) findViewById(R.id.txtProduct)).setText(String.valueOf(Build.PRODUCT));
                ((TextView) findViewById(R.id.txtHardware)).setText(String.valueOf(Build.HARDWARE));
                // The overlay is hidden only after every field has been filled, so it comes down
                // in a single step when onFinish runs.
                loadingView.setVisibility(View.GONE);
            }
        }.start();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Next starts SensitivityActivity without finishing this one, so Back from there returns
        // here; ids other than back and next do nothing.
        if (id != R.id.ivBack) {
            if (id == R.id.ivNext) {
                startActivity(new Intent(this, SensitivityActivity.class));
            }
            return;
        }
        finish();
    }
}
