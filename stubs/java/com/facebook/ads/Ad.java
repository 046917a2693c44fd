// Stand-in for the ad network's SDK: any ad.
package com.facebook.ads;

public interface Ad {
}
