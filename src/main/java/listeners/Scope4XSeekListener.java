/*
 * Seek-bar listener that writes the progress into the activity's scope4XText view. The field is
 * read once at construction.
 */
package listeners;

import app.onetap.headshot.activity.SensitivityActivity;

public class Scope4XSeekListener extends SeekValueListener {

    public Scope4XSeekListener(SensitivityActivity activity) {
        super(activity.scope4XText);
    }
}
