// Stand-in for Firebase Remote Config's metadata store: the preferences holding fetch settings and times.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class ConfigMetadataClient {

    public final SharedPreferences a;

    public ConfigMetadataClient(SharedPreferences prefs) {
        a = prefs;
    }
}
