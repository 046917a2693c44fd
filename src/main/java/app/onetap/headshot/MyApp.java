/*
 * Sets up process-wide state at startup and paces interstitial ads from activity lifecycle
 * callbacks. onCreate registers the app for activity callbacks, opens the SharPref preferences
 * file, starts the ad SDK and builds the object kept in the static remoteConfig field.
 * fetchRemoteConfig, given an activity, fetches and activates remote values, then copies them into
 * static fields of AdSettings and AdHelper. onActivityCreated reads those fields (adsEnabled,
 * interstitialInterval) together with the shared AdHelper.interstitialCounter to decide when a
 * cached interstitial is shown. fetchRemoteConfig and saveUpdateFlag read static fields that
 * onCreate assigns, so they depend on onCreate having run first.
 */
package app.onetap.headshot;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AdHelper;
import app.ads.AdSettings;
import app.onetap.headshot.api.APIService;
import app.onetap.headshot.model.FirebaseModel;

import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Pattern;

import l0.d_2;

import n4.n_2;

import s1.m_2;

import s5.f_2;
import s5.k_2;

import t5.g_2;

import w0.a_2;

import z2.i_2;
import z2.l_2;

/**
 * onCreate registers the app as its own ActivityLifecycleCallbacks, so every activity in the
 * process passes through onActivityCreated and onActivityStarted; the other activity callbacks are
 * empty.
 */
public class MyApp extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public static FirebaseModel firebaseModel;
    /**
     * Assigned in onCreate; within this file saveUpdateFlag is its only reader.
     */
    public static SharedPreferences sharedPrefs;
    public static APIService apiService;
    /**
     * Set in onCreate; fetchRemoteConfig and its callback dereference it, so calling them earlier
     * throws NullPointerException.
     */
    public static f_2 remoteConfig;
    /**
     * Updated on both creation and start, so it holds whichever activity most recently went
     * through either callback.
     */
    public Activity currentActivity;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        this.currentActivity = activity;
        // Substring checks on the local class name skip the permissions screen, the splash screen
        // and the ad SDK's own activity, so none of these load an ad or advance the counter.
        if (AdHelper.adsEnabled && !activity.getLocalClassName().contains("permissions.PermissionsActivity") && !this.currentActivity.getLocalClassName().contains("activity.SplashScreen") && !this.currentActivity.getLocalClassName().contains("com.facebook.ads.AudienceNetworkActivity")) {
            AdHelper.loadInterstitial(this.currentActivity);
            // The counter rises on every qualifying creation whether or not an ad has loaded. With
            // an interval of 2 and no ad ready at count 2, the next chance to show one is count 4.
            AdHelper.interstitialCounter++;
            // Every interstitialInterval-th qualifying creation shows the cached ad if it has
            // loaded. With an interval of 2, counter values 2, 4, 6… show it. An interval of 0
            // shows none.
            if (AdHelper.interstitialInterval != 0 && AdHelper.interstitialCounter % AdHelper.interstitialInterval == 0 && AdHelper.cachedInterstitial != null && AdHelper.cachedInterstitial.isAdLoaded()) {
                AdHelper.cachedInterstitial.show();
            }
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Setting it again on start makes an activity that returns from the back stack current
        // again, even though it is not created a second time.
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        a_2.d(this);
    }

    @Override
    public final void onCreate() {
        a_2.d(this);
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        // Switch the default night mode to 1 and reapply it to every live delegate
        if (d.j_2.n != 1) {
            d.j_2.n = 1;
            synchronized (d.j_2.t) {
                Iterator<WeakReference<d.j_2>> iterator = d.j_2.s.iterator();
                while (iterator.hasNext()) {
                    // A weak reference whose delegate has been collected returns null and is
                    // skipped; the lock on d.j_2.t is held for the whole walk over the list.
                    d.j_2 delegate = iterator.next().get();
                    if (delegate != null) {
                        delegate.d();
                    }
                }
            }
        }
        // The ad SDK is started here, before any activity exists, so it is initialised before
        // onActivityCreated loads the first interstitial.
        AudienceNetworkAds.initialize(this);
        // saveUpdateFlag dereferences sharedPrefs, so it fails if called before this line has run.
        sharedPrefs = getSharedPreferences("SharPref", Context.MODE_PRIVATE);
        ProcessLifecycleOwner.u.r.a(this);
        f4.e_2.e(this);
        f4.e_2 firebaseApp = f4.e_2.b();
        firebaseApp.a();
        remoteConfig = ((s5.n_2) firebaseApp.d.a(s5.n_2.class)).c();
        k_2.a_2 settingsBuilder = new k_2.a_2();
        settingsBuilder.a = 3600L;
        k_2 settings = new k_2(settingsBuilder);
        f_2 config = remoteConfig;
        l_2.c(config.b, new s5.d_2(config, settings));
    }

    public static void saveUpdateFlag(boolean isUpdate) {
        // commit writes synchronously on the calling thread, and its boolean result is ignored;
        // the flag is stored under isUpdateKey.
        SharedPreferences.Editor edit = sharedPrefs.edit();
        edit.putBoolean("isUpdateKey", isUpdate);
        edit.commit();
    }

    @Override
    public final void onTerminate() {
        super.onTerminate();
    }

    public static void fetchRemoteConfig(final Activity activity) {
        // This runs only while AdSettings.remoteConfigFetched is false. The success callback sets
        // it to true, so after one successful fetch, later calls do nothing.
        if (!AdSettings.remoteConfigFetched) {
            f_2 config = remoteConfig;
            ConfigFetchHandler fetchHandler = config.e;
            ConfigMetadataClient metadataClient = fetchHandler.g;
            // The minimum fetch interval comes from the metadata client's stored preferences,
            // falling back to ConfigFetchHandler.i when none is stored.
            long minimumFetchInterval = metadataClient.a.getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.i);
            // The HashMap copy keeps the added fetch-type header out of the header map that
            // fetchHandler holds.
            HashMap headers = new HashMap<>(fetchHandler.h);
            headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
            i_2 cachedConfigs = fetchHandler.e.b();
            m_2 fetchContinuation = new m_2(fetchHandler, minimumFetchInterval, headers);
            i_2 fetchTask = cachedConfigs.f(fetchHandler.c_3, fetchContinuation).m(n_2.INSTANCE, new h4.b_2(8));
            d_2 activate = new d_2(7, config);
            fetchTask.m(config.b, activate).b(activity, new z2.d_2<Boolean>() {
                @Override
                public final void e(i_2<Boolean> task) {
                    // Only a successful task changes any setting. After a failure,
                    // AdSettings.remoteConfigFetched stays false and the next call fetches again.
                    if (task.l()) {
                        boolean enabled = true;
                        AdSettings.remoteConfigFetched = true;
                        MyApp.remoteConfig.a("onetap_bid_admob");
                        AdSettings.apiBaseUrl = MyApp.remoteConfig.a("onetap_baz");
                        AdHelper.interstitialPlacementId = MyApp.remoteConfig.a("onetap_iid");
                        MyApp.remoteConfig.a("onetap_bid");
                        MyApp.remoteConfig.a("onetap_nati");
                        AdHelper.interstitialPlacementId = "FB_INTERSTITIAL_PLACEMENT_ID";
                        AdHelper.nativePlacementId = "FB_NATIVE_PLACEMENT_ID";
                        MyApp.remoteConfig.a("onetap_reword_ad");
                        g_2 parameterHandler = MyApp.remoteConfig.f;
                        t5.d_2 activeCache = parameterHandler.c;
                        // activeValue is the raw string for onetap_adenable in the active cache,
                        // or null when that cache has none.
                        String activeValue = g_2.d(activeCache, "onetap_adenable");
                        Pattern falsePattern = g_2.f;
                        Pattern truePattern = g_2.e;
                        // Read "onetap_adenable" as a boolean, first from the active values, then from the defaults
                        resolved: {
                            // Example: an active value matching truePattern leaves enabled true,
                            // and one matching falsePattern sets it false. An active value that
                            // matches neither pattern falls through to the defaults, and so does a
                            // null value.
                            if (activeValue != null) {
                                if (truePattern.matcher(activeValue).matches()) {
                                    parameterHandler.b(g_2.c(activeCache), "onetap_adenable");
                                    break resolved;
                                }
                                if (falsePattern.matcher(activeValue).matches()) {
                                    parameterHandler.b(g_2.c(activeCache), "onetap_adenable");
                                    enabled = false;
                                    break resolved;
                                }
                            }
                            String defaultValue = g_2.d(parameterHandler.d, "onetap_adenable");
                            // A default matching truePattern keeps true, and one matching
                            // falsePattern gives false with no log. Any other default logs a
                            // warning and gives false, and so does a missing default. Ads
                            // therefore stay enabled only when a true-matching value is found at
                            // the first source that holds a recognised value.
                            if (defaultValue != null) {
                                if (!truePattern.matcher(defaultValue).matches()) {
                                    if (!falsePattern.matcher(defaultValue).matches()) {
                                        Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean", "onetap_adenable"));
                                    }
                                    enabled = false;
                                }
                            } else {
                                Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean", "onetap_adenable"));
                                enabled = false;
                            }
                        }
                        AdHelper.adsEnabled = enabled;
                        String displayNumber = MyApp.remoteConfig.a("onetap_ads_display_no");
                        // An empty value becomes "2", so the default pacing shows an interstitial
                        // on every second qualifying creation. A non-numeric value such as "x"
                        // makes parseInt throw NumberFormatException inside this callback, after
                        // adsEnabled has already been set.
                        if (displayNumber.isEmpty()) {
                            displayNumber = "2";
                        }
                        AdHelper.interstitialInterval = Integer.parseInt(displayNumber);
                        // Loading waits until adsEnabled is known, so no interstitial or native ad
                        // is requested here while the flag is off.
                        if (AdHelper.adsEnabled) {
                            AdHelper.loadInterstitial(activity);
                            AdHelper.preloadNativeAd(activity);
                        }
                    }
                }
            });
        }
    }
}
