/*
 * Seek-bar listener that writes the progress into the activity's scopeAwmText view. The field is
 * read once at construction.
 */
package listeners;

import app.onetap.headshot.activity.SensitivityActivity;

public class ScopeAwmSeekListener extends SeekValueListener {

    public ScopeAwmSeekListener(SensitivityActivity activity) {
        super(activity.scopeAwmText);
    }
}
