// Stand-in for AndroidX's multidex installer.
package w0;

import android.content.Context;

public final class a_2 {
    public static void d(Context context) {
        // From API 21 the platform loads every dex of the app itself, so there is nothing to install.
    }
}
