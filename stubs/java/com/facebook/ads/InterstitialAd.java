// Stand-in for the ad network's SDK: an interstitial with no ad screen.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends PlaceholderAd<InterstitialAdListener> {

    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    public void show() {
        loaded = false;
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
    }
}
