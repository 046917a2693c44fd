// Stand-in for the ad network's SDK: a native ad whose texts name its placement id.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeAd extends PlaceholderAd<NativeAdListener> {

    private final List<View> registered = new ArrayList<>();

    public NativeAd(Context context, String placementId) {
        super(placementId);
    }

    /**
     * These texts are fixed or built from the placement id, while the real SDK takes them from the
     * ad it served.
     */
    public String getAdvertiserName() {
        return "Placeholder ad " + placementId;
    }

    public String getAdBodyText() {
        return "Placeholder body for placement " + placementId;
    }

    public String getAdSocialContext() {
        return "Placement " + placementId;
    }

    public String getAdCallToAction() {
        return "Learn more";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public void registerViewForInteraction(View adView, MediaView media, MediaView icon, List<View> clickables) {
        unregisterView();
        registered.addAll(clickables);
        registered.add(media);
        registered.add(icon);
        for (View view : registered) {
            view.setOnClickListener(v -> listener.onAdClicked(this));
        }
    }

    public void unregisterView() {
        for (View view : registered) {
            view.setOnClickListener(null);
        }
        registered.clear();
    }
}
