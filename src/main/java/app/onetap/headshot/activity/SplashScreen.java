/*
 * Shows a splash screen whose progress bar is replaced by a start button after a fixed 4-second
 * delay. The button opens HomeScreen and finishes this activity. Like the other screens, it
 * registers a NetworkReceiver in onResume, unregisters it in onPause, and fetches remote config
 * through MyApp on each network-available callback, discarding any exception.
 */
package app.onetap.headshot.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import app.ads.AdHelper;
import ads.NetworkReceiver;
import app.onetap.headshot.MyApp;
import app.onetap.headshot.R;

import d.h_2;

public class SplashScreen extends h_2 implements NetworkReceiver.Listener {

    public ProgressBar progressBar;
    public final Handler handler = new Handler();

    public NetworkReceiver networkReceiver;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        networkReceiver = new NetworkReceiver();
        networkReceiver.setListener(this);
        // onResume registers this receiver and onPause unregisters it.
        setContentView(R.layout.activity_splash_screen);
        progressBar = findViewById(R.id.progressBar);
        Button startButton = findViewById(R.id.startBtn);

        // Set OnClickListener for the button to navigate to the next activity
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigate to the next activity when the button is clicked
                startActivity(new Intent(SplashScreen.this, HomeScreen.class));
                // Finishing removes the splash from the back stack, so Back from HomeScreen does
                // not return here.
                finish();
            }
        });

        // The delay is fixed and does not wait for the network or the remote config fetch.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // After 4 seconds, hide the progress bar and show the button
                progressBar.setVisibility(View.GONE);
                startButton.setVisibility(View.VISIBLE);
            }
        }, 4000);  // 4000 milliseconds = 4 seconds
    }

    @Override
    public final void onNetworkLost() {

    }

    @Override
    public final void onNetworkAvailable() {
        try {
            // A failing fetch is ignored here, and the splash flow continues as normal.
            MyApp.fetchRemoteConfig(this);
        }catch (Exception ignored){}
    }

    public final Runnable adCheckTask = new Runnable() {
        @Override
        public void run() {

            if (AdHelper.adsEnabled) {
                AdHelper.loadInterstitial(SplashScreen.this);
                AdHelper.preloadNativeAd(SplashScreen.this);

            }
            handler.removeCallbacks(adCheckTask);
        }
    };

    @Override
    public final void onPause() {
        // Pairs with onResume, so the receiver is only registered while this screen is in the
        // foreground.
        unregisterReceiver(networkReceiver);
        super.onPause();
    }

    @Override
    public final void onResume() {
        registerReceiver(networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        super.onResume();
    }
}
