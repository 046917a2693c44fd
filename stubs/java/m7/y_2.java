// Stand-in for the HTTP client library's platform: Android, calling back on the main thread.
package m7;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class y_2 {
    public static final y_2 c = new y_2();

    public final boolean a = Build.VERSION.SDK_INT >= 24;

    public Executor a() {
        return new Handler(Looper.getMainLooper())::post;
    }
}
