// Stand-in for AndroidX's permission result handler: p() when granted, i(context) when refused.
package androidx.activity.result;

import android.content.Context;

public abstract class b_2 {
    public abstract void p();

    public abstract void i(Context context);
}
