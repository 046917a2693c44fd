/*
 * Seek-bar listener that writes the progress into the activity's scope2XText view. The field is
 * read once at construction.
 */
package listeners;

import app.onetap.headshot.activity.SensitivityActivity;

public class Scope2XSeekListener extends SeekValueListener {

    public Scope2XSeekListener(SensitivityActivity activity) {
        super(activity.scope2XText);
    }
}
