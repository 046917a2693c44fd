// Stand-in for the ad network's SDK: start-up, nothing to set up here.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
