/*
 * Click listener for the rate dialog's later button: it dismisses the dialog and does nothing
 * else.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

import app.onetap.headshot.activity.HomeScreen;

public class LaterListener implements View.OnClickListener {

    public final HomeScreen homeScreen;
    public final Dialog dialog;

    public LaterListener(HomeScreen homeScreen, Dialog dialog) {
        this.homeScreen = homeScreen;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
