/*
 * Seek-bar listener that writes the progress into the activity's redDotText view. The field is
 * read once at construction.
 */
package listeners;

import app.onetap.headshot.activity.SensitivityActivity;

public class RedDotSeekListener extends SeekValueListener {

    public RedDotSeekListener(SensitivityActivity activity) {
        super(activity.redDotText);
    }
}
