// Stand-in for AndroidX's compat delegate: the app-wide night mode and the live activities it applies to.
package d;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.ArraySet;

import java.lang.ref.WeakReference;

public class j_2 {
    public static int n = -100;
    public static final Object t = new Object();
    public static final ArraySet<WeakReference<j_2>> s = new ArraySet<>();
    private final Activity activity;

    public j_2(Activity activity) {
        this.activity = activity;
    }

    public void d() {
        Resources resources = activity.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        // Every mode but 1 and 2 follows the system here, while AndroidX also applies its
        // time-based and battery-based modes.
        int night = n == 1 ? Configuration.UI_MODE_NIGHT_NO : n == 2 ? Configuration.UI_MODE_NIGHT_YES
                : Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | night;
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
