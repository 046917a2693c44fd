// Stand-in for Firebase Remote Config's component: holds the app's single config object.
package s5;

import android.content.Context;

public class n_2 {

    private final Context context;
    private f_2 config;

    public n_2(Context context) {
        this.context = context;
    }

    public synchronized f_2 c() {
        if (config == null) {
            config = new f_2(context);
        }
        return config;
    }
}
