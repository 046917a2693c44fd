package app.ads;

import android.content.Context;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

/**
 * Binds a native ad into the layout once loaded and only then reveals the ads label; other
 * callbacks do nothing.
 */
public final class AdLoadedListener implements NativeAdListener {

    public final NativeAdLayout layout;
    public final Context context;
    public final View view;

    public AdLoadedListener(Context context, View txtAds, NativeAdLayout layout) {
        this.layout = layout;
        this.context = context;
        view = txtAds;
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // Native ad failed to load
    }

    /**
     * The cast assumes this listener was attached to a NativeAd request. On error the label keeps
     * whatever visibility it had.
     */
    @Override
    public final void onAdLoaded(Ad ad) {

        // Native ad is loaded and ready to be displayed
        AdHelper.bindNativeAd((NativeAd) ad, layout, context);
        // Set the Hyperlink Text ad Visible

        view.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAdClicked(Ad ad) {
        // Native ad clicked
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        // Native ad impression
    }
}
