/*
 * Shows a sensitivity screen with five SeekBars, each paired with a TextView, plus a native ad, a
 * back button and a button that launches an external game. onCreate finds all views, shows the
 * loading overlay and hands it to a started LoadingThread, then gives each SeekBar its own
 * listener object built with this activity. The bar and text fields are public, so code holding
 * that activity reference can reach them. onClick handles only the back and start-game ids and
 * ignores every other view.
 */
package app.onetap.headshot.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.ads.AdHelper;
import app.onetap.headshot.R;

import com.facebook.ads.NativeAdLayout;

import d.h_2;
import toast.ToastHelper;

import listeners.GeneralSeekListener;
import listeners.LoadingThread;
import listeners.RedDotSeekListener;
import listeners.Scope2XSeekListener;
import listeners.Scope4XSeekListener;
import listeners.ScopeAwmSeekListener;

public class SensitivityActivity extends h_2 implements View.OnClickListener {

    public SeekBar generalSeekBar, scope2XSeekBar, scope4XSeekBar, scopeAwmSeekBar, redDotSeekBar;
    public TextView generalText, scope2XText, scope4XText, scopeAwmText, redDotText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sensitivity);
        // Load the native ad into its container
        View view = findViewById(R.id.ntv);
        AdHelper.loadNativeAd(this, view, (NativeAdLayout) view);
        findViewById(R.id.ivBack).setOnClickListener(this);
        findViewById(R.id.ivStartGame).setOnClickListener(this);

        // Initialize SeekBars
        generalSeekBar = findViewById(R.id.seekbarGeneral);
        redDotSeekBar = findViewById(R.id.seekbarRedDot);
        scope2XSeekBar = findViewById(R.id.seekbar2XScope);
        scope4XSeekBar = findViewById(R.id.seekbar4XScope);
        scopeAwmSeekBar = findViewById(R.id.seekbarAWMScope);

        // Initialize TextViews
        generalText = findViewById(R.id.txtGeneral);
        redDotText = findViewById(R.id.txtRedDot);
        scope2XText = findViewById(R.id.txt2XScope);
        scope4XText = findViewById(R.id.txt4XScope);
        scopeAwmText = findViewById(R.id.txtAWMScope);
        // The overlay is made visible before LoadingThread, which receives it, is started.
        RelativeLayout loadingView = findViewById(R.id.rlLoadingView);
        loadingView.setVisibility(View.VISIBLE);
        LoadingThread loadingThread = new LoadingThread(loadingView);
        loadingThread.start();

        // Set SeekBar listeners
        generalSeekBar.setOnSeekBarChangeListener(new GeneralSeekListener(this));
        redDotSeekBar.setOnSeekBarChangeListener(new RedDotSeekListener(this));
        scope2XSeekBar.setOnSeekBarChangeListener(new Scope2XSeekListener(this));
        scope4XSeekBar.setOnSeekBarChangeListener(new Scope4XSeekListener(this));
        scopeAwmSeekBar.setOnSeekBarChangeListener(new ScopeAwmSeekListener(this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.ivStartGame) {
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launcher entry, and that case falls through to the warning toast.
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.dts.freefiremax");
            if (launchIntent != null) {
                startActivity(launchIntent);
            } else {
                ToastHelper.makeText(SensitivityActivity.this, "Please Installed Free Fire", ToastHelper.WARNING).show();
            }
        }
    }


}
