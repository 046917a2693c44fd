// Stand-in for the ad network's SDK: loads a placeholder ad, answering on the main thread.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public abstract class PlaceholderAd<L extends AdListener> implements Ad {

    final String placementId;
    L listener;
    boolean loaded;

    PlaceholderAd(String placementId) {
        this.placementId = placementId;
    }

    public Builder buildLoadAdConfig() {
        return new Builder();
    }

    public void loadAd(Config config) {
        listener = config.listener;
        Handler main = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(placementId)) {
            // A refused request answers after a round trip, as over the network.
            main.postDelayed(() -> listener.onError(this, new AdError("No placement id")), 1000);
        } else {
            main.post(() -> {
                loaded = true;
                listener.onAdLoaded(this);
            });
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public class Builder {
        private final Config config = new Config();

        public Builder withAdListener(L listener) {
            config.listener = listener;
            return this;
        }

        public Config build() {
            return config;
        }
    }

    public class Config {
        L listener;
    }
}
