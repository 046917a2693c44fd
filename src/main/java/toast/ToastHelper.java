/*
 * Makes a short toast whose view is a padded white-text TextView, with the background colour
 * chosen by a type code.
 */
package toast;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

public final class ToastHelper {

    /**
     * Type codes for makeText; any other value gets the default background.
     */
    public static final int SUCCESS = 1;
    public static final int WARNING = 4;

    public static Toast makeText(Context context, CharSequence text, int type) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        // The padding values are in pixels, not dp.
        view.setPadding(40, 24, 40, 24);
        // SUCCESS and WARNING each get their own background, and every other type shares a third
        // one.
        view.setBackgroundColor(type == SUCCESS ? 0xFF2E7D32 : type == WARNING ? 0xFFE65100 : 0xFF424242);
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        return toast;
    }
}
