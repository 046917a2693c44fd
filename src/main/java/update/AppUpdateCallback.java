/*
 * Handles the server's reply to the update check. A usable reply marks the check as done, and
 * then, unless the home screen is finishing, shows one of two dialogs: a promotion for another
 * app, or an update prompt when the server's version code is above the installed one. A forced
 * update gets a dialog that cannot be cancelled and stays open.
 */
package update;

import android.app.AlertDialog;
import android.content.pm.PackageManager;

import app.ads.AdSettings;
import app.onetap.headshot.activity.HomeScreen;
import app.onetap.headshot.model.Check;
import app.onetap.headshot.model.FirebaseModel;

import m7.Callback;
import m7.Response;
import m7.b_2;

public class AppUpdateCallback implements Callback<FirebaseModel> {
    private final HomeScreen homeScreen;

    public AppUpdateCallback(HomeScreen homeScreen) {
        this.homeScreen = homeScreen;
    }

    @Override
    public void onResponse(b_2<FirebaseModel> call, Response<FirebaseModel> response) {
        FirebaseModel model = response.body();
        // A missing body, an error of true or a missing check shows nothing and leaves
        // updateChecked unchanged, so a later check can run again.
        if (model == null || Boolean.TRUE.equals(model.getError()) || model.getCheck() == null) {
            return;
        }
        Check check = model.getCheck();
        // The check is marked done before the finishing test, so it stays marked even when no
        // dialog can be shown.
        AdSettings.updateChecked = true;
        if (homeScreen.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(homeScreen);
        // A new-app promotion takes precedence and skips the version comparison entirely.
        if (check.getIsNewApp() == 1) {
            builder.setTitle(check.getNewAppName())
                    .setMessage("Try our new app " + check.getNewAppName() + "!")
                    .setPositiveButton("Install", (dialog, which) -> homeScreen.openUrl(check.getNewAppLink()))
                    .setNegativeButton("Later", null)
                    .show();
            return;
        }
        int installedVersion;
        try {
            installedVersion = homeScreen.getPackageManager().getPackageInfo(homeScreen.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package info cannot be read, no dialog is shown.
            return;
        }
        // If the server sends 2 and the installed version is 2, nothing is shown; if the installed
        // version is 1, the prompt appears.
        if (check.getVersionCode() <= installedVersion) {
            return;
        }
        String storeUrl = "market://details?id=" + homeScreen.getPackageName();
        builder.setTitle("Update available")
                .setMessage(check.getUpdateMessage())
                .setPositiveButton("Update", (dialog, which) -> homeScreen.openUrl(storeUrl));
        // Only a force_update of exactly 1 counts as forced; any other value lets the user pick
        // Later or cancel.
        boolean forced = check.getForceUpdate() == 1;
        if (forced) {
            builder.setCancelable(false);
        } else {
            builder.setNegativeButton("Later", null);
        }
        // The button is replaced after show because an AlertDialog creates its buttons only when
        // it is shown.
        AlertDialog dialog = builder.show();
        if (forced) {
            // A forced update keeps its dialog open after the button opens the store.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> homeScreen.openUrl(storeUrl));
        }
    }

    /**
     * A network failure leaves updateChecked unset and shows nothing.
     */
    @Override
    public void onFailure(b_2<FirebaseModel> call, Throwable t) {
    }
}
