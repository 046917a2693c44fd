// Stand-in for Firebase's app object: the default app, set up once per application.
package f4;

import android.content.Context;

import java.util.Map;

public class e_2 {

    private static e_2 instance;
    public final Components d;
    private final Context context;
    private boolean deleted;

    private e_2(Context context) {
        this.context = context;
        d = new Components(Map.of(s5.n_2.class, new s5.n_2(context)));
    }

    public static synchronized e_2 e(Context context) {
        Context app = context.getApplicationContext();
        // A different application context replaces the app here, whereas Firebase keeps and
        // returns the default app it already has.
        if (instance == null || instance.context != app) {
            instance = new e_2(app);
        }
        return instance;
    }

    public static synchronized e_2 b() {
        if (instance == null) {
            throw new IllegalStateException("Default app is not initialized; call e(Context) first");
        }
        return instance;
    }

    public void a() {
        if (deleted) {
            throw new IllegalStateException("App was deleted");
        }
    }
}
