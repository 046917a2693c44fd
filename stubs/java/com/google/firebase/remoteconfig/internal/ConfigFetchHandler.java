// Stand-in for Firebase Remote Config's fetch handler: fetched cache, metadata, headers and executor.
package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import t5.d_2;

public class ConfigFetchHandler {

    public static final long i = 43200L;
    public final d_2 e = new d_2();
    public final ConfigMetadataClient g;
    public final Map<String, String> h = new HashMap<>();
    public final Executor c_3;

    public ConfigFetchHandler(ConfigMetadataClient metadata, Executor executor) {
        g = metadata;
        c_3 = executor;
    }
}
