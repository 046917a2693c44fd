/*
 * Drives a settings screen of three spinners, three toggle buttons, an Apply step and a game
 * launcher. onCreate wires every click to onClick and fills each spinner from a fixed string array
 * through its own adapter, with a listener that receives this activity and a shared typeface. The
 * CPU, GPU and RAM buttons each switch their own state field between 0 and 1, swapping the image
 * and showing a toast. Apply shows a loading view for five seconds, then reveals the start button
 * and counts toward an interstitial using the same AdHelper counter as the application class.
 * Start launches a fixed package when it is installed and shows a warning toast when it is not.
 */
package app.onetap.headshot.activity;

import a0.g_2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import app.ads.AdHelper;
import app.onetap.headshot.R;

import com.facebook.ads.NativeAdLayout;

import d.h_2;

import gfx.FpsAdapter;
import gfx.FpsSelectedListener;
import gfx.GraphicsAdapter;
import gfx.GraphicsSelectedListener;
import gfx.ResolutionAdapter;
import gfx.ResolutionSelectedListener;

import toast.ToastHelper;

public class GFXActivity extends h_2 implements View.OnClickListener {

    /**
     * Set to this in onCreate; it refers to the same object as this and is used to start the
     * launched game.
     */
    public GFXActivity gfxActivity;
    public ImageView cpuButton;
    public ImageView gpuButton;
    public ImageView ramButton;
    public ImageView applyButton;
    public ImageView startGameButton;
    public RelativeLayout loadingLayout;
    public Spinner fpsSpinner;
    public Spinner graphicsSpinner;
    public Spinner resolutionSpinner;

    /**
     * The adapters receive these arrays, so an option's index is its spinner position; for
     * example, position 2 of fpsSpinner is "90 FPS".
     */
    public final String[] resolutionOptions = {"960", "1280", "1440", "1600", "1920", "2560"};
    public final String[] fpsOptions = {"30 FPS", "40 FPS", "90 FPS", "120 FPS", "144 FPS"};
    public final String[] graphicsOptions = {"Smooth", "Balanced", "HD", "HDR", "ULTRA HD"};

    /**
     * Each refresh state is 0 (off) or 1 (on). onClick only moves a state between these two
     * values, so any other value would make its button ignore taps. Example: from 0, a tap shows
     * the selected image and sets 1, and the next tap restores the plain image and sets 0.
     */
    public int cpuRefreshState = 0;
    public int gpuRefreshState = 0;
    public int ramRefreshState = 0;

    public int spareCounterU;
    public int spareCounterV;
    public int spareCounterW;

    /**
     * The running Apply timer, cancelled by another tap on Apply and when the activity is destroyed.
     */
    public CountDownTimer applyTimer;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_gfx);
        this.gfxActivity = this;

        NativeAdLayout nativeAdLayout = findViewById(R.id.ntv);
        AdHelper.loadNativeAd(this, nativeAdLayout, nativeAdLayout);
        findViewById(R.id.ivBack).setOnClickListener(this);

        this.cpuButton = findViewById(R.id.ivCPU);
        this.gpuButton = findViewById(R.id.ivGPU);
        this.ramButton = findViewById(R.id.ivRAM);
        this.startGameButton = findViewById(R.id.ivStartGame);
        this.applyButton = findViewById(R.id.ivApply);
        this.loadingLayout = findViewById(R.id.rlLoadingView);

        this.resolutionSpinner = findViewById(R.id.spinnerResolution);
        this.fpsSpinner = findViewById(R.id.spinnerFPS);
        this.graphicsSpinner = findViewById(R.id.spinnerGraphics);

        this.cpuButton.setOnClickListener(this);
        this.gpuButton.setOnClickListener(this);
        this.ramButton.setOnClickListener(this);
        this.startGameButton.setOnClickListener(this);
        this.applyButton.setOnClickListener(this);

        Typeface typeface;
        Context applicationContext = getApplicationContext();
        // A restricted context yields a null typeface, and that null is then passed to all three
        // selection listeners; otherwise the typeface comes from g_2.b with R.font.lato_regular.
        if (applicationContext.isRestricted()) {
            typeface = null;
        } else {
            typeface = g_2.b(applicationContext, R.font.lato_regular, new TypedValue(), Typeface.NORMAL, null, false, false);
        }
        // Each spinner gets its listener before its adapter, and the listener and adapter for a
        // spinner are both built with this activity.
        this.resolutionSpinner.setOnItemSelectedListener(new ResolutionSelectedListener(this, typeface));
        ArrayAdapter<String> resolutionAdapter = new ResolutionAdapter(this, this, resolutionOptions);
        // Dropdown rows use the platform's simple_spinner_dropdown_item layout.
        resolutionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.resolutionSpinner.setAdapter(resolutionAdapter);
        this.fpsSpinner.setOnItemSelectedListener(new FpsSelectedListener(this, typeface));
        ArrayAdapter<String> fpsAdapter = new FpsAdapter(this, this, fpsOptions);
        fpsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.fpsSpinner.setAdapter(fpsAdapter);
        this.graphicsSpinner.setOnItemSelectedListener(new GraphicsSelectedListener(this, typeface));
        ArrayAdapter<String> graphicsAdapter = new GraphicsAdapter(this, this, graphicsOptions);
        graphicsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.graphicsSpinner.setAdapter(graphicsAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivApply:
                // The start button appears only after the 5000 ms timer finishes. Another tap on
                // Apply meanwhile starts the wait again.
                this.loadingLayout.setVisibility(View.VISIBLE);
                // Cancelling the earlier timer lets only the latest Apply finish. Without it, two
                // taps one second apart would run onFinish twice, adding 2 to the interstitial
                // counter.
                if (this.applyTimer != null) {
                    this.applyTimer.cancel();
                }
                this.applyTimer = new CountDownTimer(5000, 1000) {
                    @Override
                    public final void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public final void onFinish() {
                        loadingLayout.setVisibility(View.GONE);
                        startGameButton.setVisibility(View.VISIBLE);
                        AdHelper.loadInterstitial(GFXActivity.this);
                        AdHelper.interstitialCounter++;
                        // Same pacing as in the application class: with an interval of 2, a
                        // counter going from 1 to 2 shows the cached ad if it has loaded. An
                        // interval of 0 skips the modulo, so no division by zero occurs.
                        if (AdHelper.interstitialInterval != 0 && AdHelper.interstitialCounter % AdHelper.interstitialInterval == 0 && AdHelper.cachedInterstitial != null && AdHelper.cachedInterstitial.isAdLoaded()) {
                            AdHelper.cachedInterstitial.show();
                        }
                    }
                }.start();
                return;
            case R.id.ivBack:
                finish();
                return;
            case R.id.ivCPU:
                // CPU, GPU and RAM follow the same pattern, each with its own state field, image
                // pair and toast texts.
                if (this.cpuRefreshState == 0) {
                    ToastHelper.makeText(this, "CPU Refreshment ON", ToastHelper.SUCCESS).show();
                    this.cpuButton.setImageResource(R.drawable.btn_cpu_selected);
                    this.cpuRefreshState++;
                } else if (this.cpuRefreshState == 1) {
                    ToastHelper.makeText(this, "CPU Refreshment OFF", ToastHelper.WARNING).show();
                    this.cpuButton.setImageResource(R.drawable.btn_cpu);
                    this.cpuRefreshState = 0;
                }
                return;
            case R.id.ivGPU:
                if (this.gpuRefreshState == 0) {
                    ToastHelper.makeText(this, "GPU Refreshment ON", ToastHelper.SUCCESS).show();
                    this.gpuButton.setImageResource(R.drawable.btn_gpu_selected);
                    this.gpuRefreshState++;
                } else if (this.gpuRefreshState == 1) {
                    ToastHelper.makeText(this, "GPU Refreshment OFF", ToastHelper.WARNING).show();
                    this.gpuButton.setImageResource(R.drawable.btn_gpu);
                    this.gpuRefreshState = 0;
                }
                return;
            case R.id.ivRAM:
                if (this.ramRefreshState == 0) {
                    ToastHelper.makeText(this, "RAM Refreshment ON", ToastHelper.SUCCESS).show();
                    this.ramButton.setImageResource(R.drawable.btn_ram_selected);
                    this.ramRefreshState++;
                } else if (this.ramRefreshState == 1) {
                    ToastHelper.makeText(this, "RAM Refreshment OFF", ToastHelper.WARNING).show();
                    this.ramButton.setImageResource(R.drawable.btn_ram);
                    this.ramRefreshState = 0;
                }
                return;
            case R.id.ivStartGame:
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher entry, which leads to the warning toast below.
                Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage("com.dts.freefiremax");
                if (launchIntentForPackage != null) {
                    this.gfxActivity.startActivity(launchIntentForPackage);
                    return;
                } else {
                    ToastHelper.makeText(this, "Please Install Free Fire!", ToastHelper.WARNING).show();
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onDestroy() {
        // Cancelling here stops a pending onFinish from touching this destroyed activity's views
        // or advancing the shared ad counter.
        if (this.applyTimer != null) {
            this.applyTimer.cancel();
        }
        super.onDestroy();
    }
}
