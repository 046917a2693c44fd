// Stand-in for Firebase Remote Config's parameter reader: active and default caches, boolean patterns.
package t5;

import java.util.regex.Pattern;

public class g_2 {

    public static final Pattern e = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern f = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
    public final d_2 c;
    public final d_2 d;

    public g_2(d_2 active, d_2 defaults) {
        c = active;
        d = defaults;
    }

    public static String d(d_2 cache, String key) {
        ConfigContainer config = cache.get();
        return config == null ? null : config.entries.get(key);
    }

    public static ConfigContainer c(d_2 cache) {
        return cache.get();
    }

    /**
     * Empty here, whereas Firebase's handler passes the value read on to its registered listeners.
     */
    public void b(ConfigContainer config, String key) {
    }
}
