/*
 * Runs the home menu: onCreate loads a native ad, picks the runtime permission list for the
 * device's API level and routes five buttons to one onClick. Connectivity events come from a
 * NetworkReceiver that is registered in onResume and removed in onPause. Each onNetworkAvailable
 * fetches remote config and posts startupCheck on the shared handler. startupCheck polls every
 * second until AdSettings.apiBaseUrl is set, then runs the update request and, when the stored
 * flags allow, sendTokenId, which depends on the apiService field that startupCheck assigns just
 * before calling it. Get Start reaches StartActivity only through the permission request.
 */
package app.onetap.headshot.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import app.ads.AdHelper;
import app.ads.AdSettings;
import ads.NetworkReceiver;
import androidx.activity.result.b_2;
import app.onetap.headshot.MyApp;
import app.onetap.headshot.R;
import app.onetap.headshot.api.APIClient;
import app.onetap.headshot.api.APIService;
import app.onetap.headshot.permissions.PermissionHelper;

import com.facebook.ads.NativeAdLayout;

import d.h_2;
import toast.ToastHelper;

import update.AppUpdateCallback;

import listeners.InsertIdCallback;
import listeners.LaterListener;
import listeners.RateNowListener;

import x.y_2;

/**
 * Home menu activity. Once the network is available, it polls until AdSettings.apiBaseUrl is set,
 * then runs the update check and token upload.
 */
public class HomeScreen extends h_2 implements View.OnClickListener, NetworkReceiver.Listener {
    /**
     * Null until startupCheck assigns it right before calling sendTokenId, which reads it; nothing
     * else in this class sets it.
     */
    public APIService apiService;
    public NetworkReceiver networkReceiver;
    /**
     * Built once in onCreate and passed unchanged to PermissionHelper each time the Get Start
     * button is clicked.
     */
    public PermissionHelper.PermissionConfig permissionOptions;
    public final String permissionMessage = "We Need Storage Permission : One Tap Shot !";
    /**
     * Filled in onCreate according to the running API level, so its contents differ between
     * devices.
     */
    public String[] permissions;
    /**
     * Read by startupCheck for the keys token_id and isUpdateKey; this class only reads them and
     * never writes them.
     */
    public SharedPreferences prefs;

    /**
     * Shared by onNetworkAvailable, startupCheck and onDestroy, so removeCallbacks on this one
     * handler can cancel any pending post of startupCheck.
     */
    public final Handler handler = new Handler();
    /**
     * Starting at 0 means the first Back press always only warns, because the current time minus 0
     * is far above 2000 ms.
     */
    public long lastBackPressTime = 0;


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_home_screen);
        networkReceiver = new NetworkReceiver();
        networkReceiver.setListener(this);
        // onResume registers the receiver and onPause unregisters it, so connectivity callbacks
        // stop while the screen is paused.
        // Load the native ad into its container
        View view = findViewById(R.id.ntv);
        // The same view is passed twice, once as a plain View and once cast to NativeAdLayout, so
        // the layout's ntv element must be a NativeAdLayout or this cast throws.
        AdHelper.loadNativeAd(this, view, (NativeAdLayout) view);
        PermissionHelper.PermissionConfig options = new PermissionHelper.PermissionConfig();
        options.title = "Info";
        options.message = "Warning";
        this.permissionOptions = options;
        // API 33 (TIRAMISU) and above asks for the three media read permissions plus
        // notifications; API 29 to 32 (above P, which is 28) asks only for external storage read;
        // API 28 and below asks for both read and write.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            this.permissions = new String[]{"android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.POST_NOTIFICATIONS"};
        } else if (sdkInt > Build.VERSION_CODES.P) {
            this.permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
        } else {
            this.permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        }
        // startupCheck reads the keys token_id and isUpdateKey from here.
        prefs = getSharedPreferences("SharPref", Context.MODE_PRIVATE);

        // All five buttons share this activity as listener; onClick tells them apart by view id.
        findViewById(R.id.ivGetStart).setOnClickListener(this);
        findViewById(R.id.ivRateUs).setOnClickListener(this);
        findViewById(R.id.ivShare).setOnClickListener(this);
        findViewById(R.id.ivPrivacyPolicy).setOnClickListener(this);
        findViewById(R.id.ivMoreApps).setOnClickListener(this);

    }

    @Override
    public final void onNetworkLost() {
    }

    @Override
    public final void onNetworkAvailable() {
        try {
            // The fetch runs first, and any exception it throws skips the postDelayed as well, so
            // no startupCheck is scheduled for that callback.
            MyApp.fetchRemoteConfig(this);
            handler.postDelayed(startupCheck, 1000);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onPause() {
        // Pairs with the registration in onResume, so the receiver is registered only while the
        // screen is in the foreground and each unregister has a matching register.
        unregisterReceiver(networkReceiver);
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Registration happens on every resume, so onNetworkAvailable can fire again after
        // returning to this screen and queue another startupCheck.
        registerReceiver(networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        // Without this, a still-polling startupCheck would keep reposting itself every second
        // after the activity is gone.
        handler.removeCallbacks(startupCheck);
        super.onDestroy();
    }

    /**
     * This retries every 1000 ms until AdSettings.apiBaseUrl becomes non-null or the screen is
     * destroyed. Only then does it do its work.
     */
    public final Runnable startupCheck = new Runnable() {
        @Override
        public void run() {

            if (AdSettings.apiBaseUrl != null) {
                // Drops any other pending post of this runnable, for example one queued by a
                // second network-available callback, so the work below runs once per readiness
                // check.
                handler.removeCallbacks(startupCheck);

                if (!AdSettings.updateChecked) {
                    if (AdSettings.apiBaseUrl != null) {
                        // Builds the service through APIClient, stores it in MyApp.apiService and
                        // requests the update check for this package, with an AppUpdateCallback
                        // that holds this activity.
                        MyApp.apiService = APIClient.getClient().b(APIService.class);
                        MyApp.apiService.appUpdate(getPackageName()).c(new AppUpdateCallback(HomeScreen.this));
                    } else {
                        Log.d("MyFirebaseMsgService", "else: MyApp :");
                    }
                }

                // A missing key reads as "", which skips the upload. The token is sent only when
                // it is non-empty and isUpdateKey is true; for example, token "abc" with
                // isUpdateKey false sends nothing.
                String tokenId = prefs.getString("token_id", "");
                if (!tokenId.equalsIgnoreCase("")) {
                    boolean isTokenSend = prefs.getBoolean("isUpdateKey", false);
                    if (isTokenSend) {
                        try {
                            // Assigned here because sendTokenId uses this field. A
                            // RuntimeException from building the client or sending is swallowed,
                            // and the token is not retried.
                            apiService = APIClient.getClient().b(APIService.class);
                            sendTokenId(HomeScreen.this, tokenId);
                        } catch (RuntimeException ignored) {

                        }
                    }
                }
            } else {
                // Not ready yet – check again after 1 second
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public final void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Two presses within 2000 ms exit. A press at 10000 after one at 0 only warns and stores
        // 10000; a press at 11500 gives 1500, which is not above 2000, so Back proceeds. A press
        // exactly 2000 ms later also proceeds.
        if (currentTime - lastBackPressTime > 2000) {
            lastBackPressTime = currentTime;
            ToastHelper.makeText(HomeScreen.this, "Press again to Exit", ToastHelper.WARNING).show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Does nothing until apiBaseUrl is set. Requires apiService to be assigned first, as
     * startupCheck does.
     */
    public final void sendTokenId(HomeScreen homeScreen, String tokenId) {
        if (AdSettings.apiBaseUrl != null) {
            String deviceId = Settings.Secure.getString(homeScreen.getContentResolver(), "android_id");
            // Joins model, product and SDK level; for example, model X1, product x1prod on API 34
            // gives "X1 : x1prod : API 34".
            String deviceData = Build.MODEL + " : " + Build.PRODUCT + " : API " + Build.VERSION.SDK_INT;
            // The InsertIdCallback gets this activity and the same deviceId that was sent.
            apiService.insertId(tokenId, deviceId, deviceData).c(new InsertIdCallback(this, deviceId));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivGetStart:
                // Only the override of p opens StartActivity; the override of i shows the
                // permission toast. PermissionHelper decides which of them runs.
                PermissionHelper.requestPermissions(this, this.permissions, this.permissionMessage, this.permissionOptions, new b_2() {
                    @Override
                    public final void i(Context context) {
                        Toast.makeText(context, "We Need Storage Permission : One Tap Shot !", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public final void p() {
                        HomeScreen.this.startActivity(new Intent(HomeScreen.this, StartActivity.class));
                    }
                });
                return;
            case R.id.ivPrivacyPolicy:
                openUrl("https://studio.example/p/privacy-policy-of-one-tap-headshot-gfx.html");
                return;
            case R.id.ivRateUs:
                // The rate dialog is built fresh on each click, is centered at wrap-content size
                // on a transparent background, and outside touches do not dismiss it.
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_rateus);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogAnimation;
                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.setCanceledOnTouchOutside(false);
                // Showing a window for an activity that is already finishing is avoided here.
                if (!isFinishing()) {
                    dialog.show();
                }
                // The listeners are attached whether or not the dialog was shown, because the
                // views exist once setContentView has run.
                ImageView ivRateUsNow = dialog.findViewById(R.id.ivRateUsNow);
                ImageView ivLater = dialog.findViewById(R.id.ivLater);
                ivRateUsNow.setOnClickListener(new RateNowListener(this));
                ivLater.setOnClickListener(new LaterListener(this, dialog));
                return;
            case R.id.ivMoreApps:
                openUrl("market://search?q=pub:Example Studio");
                return;
            case R.id.ivShare:
                Intent intent = new Intent().setAction("android.intent.action.SEND");
                intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", getPackageName());
                intent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", getPackageName());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                // Walks the ContextWrapper chain looking for an Activity. Since this is itself an
                // Activity, the loop stops on its first pass and the calling-activity extras are
                // always added.
                Activity activityContext = null;
                Context context = this;
                while (true) {
                    if (!(context instanceof ContextWrapper)) {
                        break;
                    } else if (context instanceof Activity) {
                        activityContext = (Activity) context;
                        break;
                    } else {
                        context = ((ContextWrapper) context).getBaseContext();
                    }
                }
                if (activityContext != null) {
                    ComponentName callingActivity = activityContext.getComponentName();
                    intent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", callingActivity);
                    intent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", callingActivity);
                }
                intent.setType("text/plain");
                // The shared text is the app name followed by a store link built from this package
                // name, so it follows the package id automatically.
                intent.putExtra("android.intent.extra.TEXT", getResources().getString(R.string.app_name) + " install from play store http://play.google.com/store/apps/details?id=" + getPackageName());
                intent.setAction("android.intent.action.SEND");
                intent.removeExtra("android.intent.extra.STREAM");
                y_2.c(intent);
                // The chooser lets the user pick the target app each time instead of using a saved
                // default.
                startActivity(Intent.createChooser(intent, "Chooser title"));
                return;
            default:
                return;
        }
    }

    @SuppressLint("WrongConstant")
    public final void openUrl(String url) {
        // Connectivity is checked before launching, so links are never opened while offline.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = true;
        // No active network, or one that is not connected, counts as offline and leads to the
        // toast below.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            isConnected = false;
        }
        if (isConnected) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                startActivity(intent);
                return;
            } catch (Exception ignored) {
                return;
            }
        }
        Toast.makeText(this, "Please Check Internet Connection..", Toast.LENGTH_SHORT).show();
    }

}
