/*
 * Seek-bar listener that writes the progress into the activity's generalText view. That field is
 * read once, here, so it must be assigned before this listener is built.
 */
package listeners;

import app.onetap.headshot.activity.SensitivityActivity;

public class GeneralSeekListener extends SeekValueListener {

    public GeneralSeekListener(SensitivityActivity activity) {
        super(activity.generalText);
    }
}
