/*
 * Base spinner listener that applies a fixed typeface to the row view that was just selected.
 * Subclasses only pass the activity and the typeface through to it.
 */
package gfx;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.onetap.headshot.activity.GFXActivity;

public abstract class TypefaceSelectedListener implements AdapterView.OnItemSelectedListener {

    public final GFXActivity activity;
    public final Typeface typeface;

    public TypefaceSelectedListener(GFXActivity activity, Typeface typeface) {
        this.activity = activity;
        this.typeface = typeface;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The typeface is applied only when one was given and the selected view is a TextView; in
        // every other case the row is left as it is.
        if (typeface != null && view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        }
    }

    /**
     * Clearing the selection leaves the typeface of earlier rows as it was.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
