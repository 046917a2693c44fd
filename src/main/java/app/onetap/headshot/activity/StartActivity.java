/*
 * Presents the start menu: a native ad, a back button and three tool buttons that open
 * GFXActivity, DeviceInfoActivity and FreeDim. A NetworkReceiver registered in onResume and
 * unregistered in onPause calls onNetworkAvailable, which fetches remote config through MyApp and
 * discards any exception.
 */
package app.onetap.headshot.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import app.ads.AdHelper;
import ads.NetworkReceiver;
import app.onetap.headshot.MyApp;
import app.onetap.headshot.R;

import com.facebook.ads.NativeAdLayout;

import d.h_2;

public class StartActivity extends h_2 implements View.OnClickListener, NetworkReceiver.Listener {
    public NetworkReceiver networkReceiver;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_start);
        networkReceiver = new NetworkReceiver();
        networkReceiver.setListener(this);
        // onResume registers this receiver and onPause unregisters it.
        // Load the native ad into its container
        View view = findViewById(R.id.ntv);
        // The ntv view is cast to NativeAdLayout, so the layout must declare it as one.
        AdHelper.loadNativeAd(this, view, (NativeAdLayout) view);
        findViewById(R.id.ivBack).setOnClickListener(this);
        findViewById(R.id.ivGFXTools).setOnClickListener(this);
        findViewById(R.id.ivHeadshotTools).setOnClickListener(this);
        findViewById(R.id.ivOneTap).setOnClickListener(this);
    }

    @Override
    public final void onNetworkLost() {
    }

    @Override
    public final void onNetworkAvailable() {
        try {
            // Exceptions from the fetch are swallowed, so a failed fetch leaves the menu usable.
            MyApp.fetchRemoteConfig(this);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onPause() {
        // Each unregister matches the register in onResume.
        unregisterReceiver(networkReceiver);
        super.onPause();
    }

    @Override
    public final void onResume() {
        registerReceiver(networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        super.onResume();
    }

    public StartActivity() {
        new Handler();
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Each branch that breaks assigns intent, so startActivity below always has a target. Back
        // finishes and unknown ids return before reaching it.
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                return;
            case R.id.ivGFXTools:
                intent = new Intent(this, GFXActivity.class);
                break;
            case R.id.ivHeadshotTools:
                intent = new Intent(this, DeviceInfoActivity.class);
                break;
            case R.id.ivOneTap:
                intent = new Intent(this, FreeDim.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }
}
