// Stand-in for AndroidX's resource font loader: loads a font resource as a Typeface.
package a0;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

public final class g_2 {
    public static Typeface b(Context context, int fontId, TypedValue value, int style, Object callback, boolean async, boolean noFallback) {
        return context.getResources().getFont(fontId);
    }
}
