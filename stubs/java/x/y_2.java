// Stand-in for AndroidX's share-intent helper: drops the clip data and read-URI grant so the share carries no stream.
package x;

import android.content.Intent;

public final class y_2 {
    public static void c(Intent intent) {
        intent.setClipData(null);
        intent.setFlags(intent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
