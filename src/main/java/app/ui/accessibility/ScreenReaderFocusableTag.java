/*
 * Reads and writes a View's Boolean screen-reader-focusable value through
 * ViewHelper.ViewTags.setScreenReaderFocusable and getScreenReaderFocusable. The constructor hands
 * the ViewTagHandler base the tag id, the Boolean type, CONTENT_CHANGE_TYPE_UNDEFINED and
 * Build.VERSION_CODES.P. valuesDiffer negates the inherited valuesEqual.
 */
package app.ui.accessibility;

import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import app.onetap.headshot.R;

/**
 * Tag for flagging the View as a focusable for Screen reader
 */
public final class ScreenReaderFocusableTag extends ViewHelper.ViewTagHandler<Boolean> {
    public ScreenReaderFocusableTag() {
        super(R.id.tag_screen_reader_focusable, Boolean.class, AccessibilityEvent.CONTENT_CHANGE_TYPE_UNDEFINED, Build.VERSION_CODES.P);
    }

    @Override
    public final void setValue(View v, Boolean value) {
        ViewHelper.ViewTags.setScreenReaderFocusable(v, value);
    }

    @Override
    public final Boolean getValue(View v) {
        return ViewHelper.ViewTags.getScreenReaderFocusable(v);
    }

    @Override
    public final boolean valuesDiffer(Boolean old, Boolean value) {
        return !valuesEqual(old, value);
    }
}
