/*
 * Reads and writes a View's CharSequence pane title through ViewHelper.ViewTags, passing the base
 * the tag id, the CharSequence type, CONTENT_CHANGE_TYPE_PANE_TITLE and Build.VERSION_CODES.P.
 */
package app.ui.accessibility;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import app.onetap.headshot.R;

/**
 * tag to provide description for a screen for Screen reader
 */
public final class PaneTitleTag extends ViewHelper.ViewTagHandler<CharSequence> {

    public PaneTitleTag() {
        super(R.id.tag_accessibility_pane_title, CharSequence.class, AccessibilityEvent.CONTENT_CHANGE_TYPE_PANE_TITLE, Build.VERSION_CODES.P);
    }

    @Override
    public final void setValue(View view, CharSequence value) {
        ViewHelper.ViewTags.setPaneTitle(view, value);
    }

    @Override
    public final CharSequence getValue(View view) {
        return ViewHelper.ViewTags.getPaneTitle(view);
    }

    @Override
    public final boolean valuesDiffer(CharSequence old, CharSequence value) {
        // TextUtils.equals compares characters, so different objects with the same text count as
        // unchanged, and two nulls are equal.
        return !TextUtils.equals(old, value);
    }

}
