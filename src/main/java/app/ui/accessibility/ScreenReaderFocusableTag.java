package app.ui.accessibility;

import android.view.View;

import app.onetap.headshot.R;

/**
 * Tag for flagging the View as a focusable for Screen reader
 */
public final class ScreenReaderFocusableTag extends ViewHelper.ViewTagHandler<Boolean> {
    public ScreenReaderFocusableTag() {
        super(R.id.tag_screen_reader_focusable, Boolean.class, 0, 28);
    }

    @Override
    public final void setValue(View v, Boolean value) {
        ViewHelper.ViewTags.setScreenReaderFocusable(v, value);
    }

    @Override
    public final Boolean getValue(View v) {
        return ViewHelper.ViewTags.getScreenReaderFocusable(v);
    }

    /**
     * A change is reported only when the inherited valuesEqual check finds the two flags unequal.
     */
    @Override
    public final boolean valuesDiffer(Boolean old, Boolean value) {
        return !valuesEqual(old, value);
    }
}
