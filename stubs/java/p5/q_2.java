// Stand-in for Firebase Messaging's notification payload read from the pushed extras.
package p5;

import android.os.Bundle;

public class q_2 {

    public final String title;
    public final String body;

    public q_2(Bundle bundle) {
        title = bundle.getString("gcm.n.title");
        body = bundle.getString("gcm.n.body");
    }

    public static boolean l(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e"));
    }
}
