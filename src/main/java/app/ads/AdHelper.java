package app.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.onetap.headshot.R;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

/**
 * All state is static and shared across callers; placement IDs and adsEnabled must be set before
 * any load call.
 */
public final class AdHelper {

    public static String interstitialPlacementId = "";
    public static String nativePlacementId = "";
    public static boolean adsEnabled = false;
    public static int interstitialCounter = 1;
    public static int interstitialInterval = 2;

    /**
     * May hold an ad whose load is still in flight or failed, so readers must check isAdLoaded.
     */
    public static NativeAd cachedNativeAd;

    /**
     * Non-null while an interstitial is loading or ready; cleared on dismiss or error so the next
     * request can start.
     */
    public static InterstitialAd cachedInterstitial;

    /**
     * Interstitial loads that failed in a row; only the first is requested again at once.
     */
    public static int interstitialErrors;

    /**
     * Shows the cached ad if it is loaded, otherwise requests one. The label is hidden when ads
     * are off or there is no network.
     */
    public static void loadNativeAd(Context context, View txtAds, NativeAdLayout adView) {
        if (adsEnabled) {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when no network is active, hence the null check.
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null &&
                    activeNetwork.isConnected();
            // When online, a new preload always follows and replaces the cache, even right after
            // the cached ad was shown.
            if (isConnected) {
                // preloadNativeAd stores the ad before its load finishes, so non-null alone does
                // not mean ready.
                if (cachedNativeAd != null && cachedNativeAd.isAdLoaded()) {
                    // Native ad is loaded and ready to be displayed
                    AdHelper.bindNativeAd(AdHelper.cachedNativeAd, adView, context);
                    // Set the Hyperlink Text ad Visible
                    txtAds.setVisibility(View.VISIBLE);
                } else {
                    // Create a native ad request with the native placement ID.
                    NativeAd nativeAd = new NativeAd(context, nativePlacementId);
                    // The label becomes visible only after this request loads and is bound.
                    AdLoadedListener adLoadedListener = new AdLoadedListener(context, txtAds, adView);
                    // Request an ad
                    nativeAd.loadAd(
                            nativeAd.buildLoadAdConfig()
                                    .withAdListener(adLoadedListener)
                                    .build());
                }
                // preload next ad
                preloadNativeAd(context);
            } else txtAds.setVisibility(View.GONE);
        } else txtAds.setVisibility(View.GONE);
    }

    /**
     * The layout must contain every id looked up below; findViewById returns null for a missing
     * one.
     */
    public static void bindNativeAd(NativeAd nativeAd, NativeAdLayout nativeAdLayout, Context context) {

        // Unregister last ad
        nativeAd.unregisterView();

        // Add the Ad choices icon
        LinearLayout adChoicesContainer = nativeAdLayout.findViewById(R.id.ad_choices_container);
        // Clearing the container first keeps repeated binds from stacking several AdChoices icons.
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = nativeAdLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdLayout.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // The call-to-action button is hidden when the ad has none, though its text is still set.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.GONE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // You can use the following to specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        // Only the title and button are clickable, besides the media and icon views passed below.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(
                nativeAdLayout,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);

        // Hides the placeholder text layout once an ad is bound.
        LinearLayout layAdsTxt = nativeAdLayout.findViewById(R.id.layAdsTxt);
        layAdsTxt.setVisibility(View.GONE);
    }

    /**
     * Does nothing while an interstitial is cached, so at most one request is in flight. Showing
     * the ad happens elsewhere.
     */
    public static void loadInterstitial(Activity activity) {
        if (cachedInterstitial == null) {

            // Instantiate an InterstitialAd object.
            cachedInterstitial = new InterstitialAd(activity, AdHelper.interstitialPlacementId);


            // Create listeners for the Interstitial Ad
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial ad displayed callback
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback
                    cachedInterstitial = null;
                    // Clearing first lets the recursive call pass the null check and load the next
                    // ad.
                    loadInterstitial(activity);
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    cachedInterstitial = null;
                    // Same order as on dismiss: clear, then request again at once, but only after
                    // the first failure in a row; later ones wait for the next request, so a
                    // lasting failure does not loop.
                    if (interstitialErrors++ == 0) {
                        loadInterstitial(activity);
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                    interstitialErrors = 0;
                    Log.d("FbAdLoadded" , "Interstitial ad is loaded and ready to be displayed!");
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            };

            cachedInterstitial.loadAd(
                    cachedInterstitial.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());
        }
    }

    /**
     * Replaces the cache with a new, unloaded ad. On error it stays unloaded, so isAdLoaded
     * reports false.
     */
    public static void preloadNativeAd(Context context) {

        cachedNativeAd=null;
        NativeAd nativeAd = new NativeAd(context, nativePlacementId);

        // Stored before loading, which is why loadNativeAd checks isAdLoaded.
        cachedNativeAd = nativeAd;


        // Create listeners for the Native Ad
        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Native ad is loaded and ready to be displayed
                cachedNativeAd = (NativeAd) ad;
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        };

        // Request an ad
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }
}
