/*
 * Spinner selection listener that uses TypefaceSelectedListener's behaviour unchanged, restyling
 * the selected row's text.
 */
package gfx;

import android.graphics.Typeface;

import app.onetap.headshot.activity.GFXActivity;

public class GraphicsSelectedListener extends TypefaceSelectedListener {

    public GraphicsSelectedListener(GFXActivity activity, Typeface typeface) {
        super(activity, typeface);
    }
}
