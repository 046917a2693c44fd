/*
 * Spinner adapter that shows the given option strings in the platform's simple spinner item
 * layout.
 */
package gfx;

import android.content.Context;
import android.widget.ArrayAdapter;

import app.onetap.headshot.activity.GFXActivity;

public class FpsAdapter extends ArrayAdapter<String> {

    public FpsAdapter(Context context, GFXActivity activity, String[] options) {
        super(context, android.R.layout.simple_spinner_item, options);
    }
}
