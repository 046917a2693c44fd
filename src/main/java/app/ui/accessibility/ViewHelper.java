/*
 * Holds the base class for typed accessibility properties kept on a View, along with static
 * helpers that read and write three platform accessibility attributes: heading, pane title and
 * screen-reader focus. Each handler pairs setValue and getValue for one type, and it decides
 * whether a new value counts as a change.
 */
package app.ui.accessibility;

import android.view.View;

import java.util.Objects;

public final class ViewHelper {

    /**
     * Subclasses supply setValue and getValue. The four constructor fields are stored as given and
     * are not read by the base class.
     */
    public abstract static class ViewTagHandler<T> {

        public final int tagKey;
        public final Class<T> type;
        public final int contentChangeType;
        public final int minSdk;

        public ViewTagHandler(int tagKey, Class<T> type, int contentChangeType, int minSdk) {
            this.tagKey = tagKey;
            this.type = type;
            this.contentChangeType = contentChangeType;
            this.minSdk = minSdk;
        }

        public abstract void setValue(View view, T value);

        public abstract T getValue(View view);

        /**
         * Uses Objects.equals, so two nulls count as equal, and a null compared with a non-null
         * value counts as a difference.
         */
        public boolean valuesDiffer(T old, T value) {
            return !Objects.equals(old, value);
        }

        /**
         * Treats null as false, so (null, false) gives true and (null, true) gives false.
         */
        public boolean valuesEqual(Boolean a, Boolean b) {
            return (a != null && a) == (b != null && b);
        }
    }

    public static class ViewTags {

        /**
         * A null value clears the heading flag instead of failing.
         */
        public static void setHeading(View view, Boolean value) {
            view.setAccessibilityHeading(value != null && value);
        }

        public static Boolean getHeading(View view) {
            // Boxes the platform boolean, so the result is never null.
            return view.isAccessibilityHeading();
        }

        public static void setPaneTitle(View view, CharSequence title) {
            view.setAccessibilityPaneTitle(title);
        }

        public static CharSequence getPaneTitle(View view) {
            return view.getAccessibilityPaneTitle();
        }

        /**
         * As with the heading, null is treated as false.
         */
        public static void setScreenReaderFocusable(View view, Boolean value) {
            view.setScreenReaderFocusable(value != null && value);
        }

        public static Boolean getScreenReaderFocusable(View view) {
            return view.isScreenReaderFocusable();
        }
    }
}
