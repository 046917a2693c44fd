/*
 * Click listener that opens the store details page for this app's own package through
 * HomeScreen.openUrl.
 */
package listeners;

import android.view.View;

import app.onetap.headshot.activity.HomeScreen;

public class RateNowListener implements View.OnClickListener {

    public final HomeScreen homeScreen;

    public RateNowListener(HomeScreen homeScreen) {
        this.homeScreen = homeScreen;
    }

    @Override
    public void onClick(View view) {
        homeScreen.openUrl("market://details?id=" + homeScreen.getPackageName());
    }
}
