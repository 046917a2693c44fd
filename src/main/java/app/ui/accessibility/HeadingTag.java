/*
 * Reads and writes a View's Boolean heading value through ViewHelper.ViewTags.setHeading and
 * getHeading. The constructor gives the ViewTagHandler base the tag id, the Boolean type,
 * AccessibilityEvent.CONTENT_CHANGE_TYPE_UNDEFINED and Build.VERSION_CODES.P. valuesDiffer negates
 * the inherited valuesEqual.
 */
package app.ui.accessibility;

import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import app.onetap.headshot.R;

/**
 * tag to provide heading property for Screen reader
 */
public final class HeadingTag extends ViewHelper.ViewTagHandler<Boolean> {

    public HeadingTag() {
        super(R.id.tag_accessibility_heading, Boolean.class, AccessibilityEvent.CONTENT_CHANGE_TYPE_UNDEFINED, Build.VERSION_CODES.P);
    }

    @Override
    public final void setValue(View view, Boolean isHeading) {
        ViewHelper.ViewTags.setHeading(view, isHeading);
    }

    @Override
    public final Boolean getValue(View view) {
        return ViewHelper.ViewTags.getHeading(view);
    }

    @Override
    public final boolean valuesDiffer(Boolean old, Boolean value) {
        return !valuesEqual(old, value);
    }
}
