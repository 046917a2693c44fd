// Stand-in for Firebase Remote Config's main object: caches, fetch handler and value lookup.
package s5;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import t5.g_2;

public class f_2 {

    public final Executor b = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "remote-config");
        thread.setDaemon(true);
        return thread;
    });
    public final ConfigFetchHandler e;
    /**
     * Both caches live only in memory here, whereas Firebase keeps them in files, so values do not
     * outlast the process.
     */
    public final g_2 f = new g_2(new t5.d_2(), new t5.d_2());

    f_2(Context context) {
        e = new ConfigFetchHandler(new ConfigMetadataClient(context.getSharedPreferences("frc_metadata", 0)), b);
    }

    public String a(String key) {
        String value = g_2.d(f.c, key);
        if (value == null) {
            value = g_2.d(f.d, key);
        }
        return value == null ? "" : value;
    }
}
