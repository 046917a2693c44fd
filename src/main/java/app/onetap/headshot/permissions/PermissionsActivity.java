/*
 * Shows the system permission prompt for the names passed in the intent, and then reports the
 * outcome through the handler that PermissionHelper stored in the static fields. If the system
 * says a rationale should be shown for any of the permissions, a dialog explains why first. Once
 * the result arrives, the activity finishes.
 */
package app.onetap.headshot.permissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.b_2;

public class PermissionsActivity extends Activity {

    public static final String EXTRA_PERMISSIONS = "permissions";
    public static final int REQUEST_CODE = 1;

    public static b_2 handler;
    public static String rationale;
    public static PermissionHelper.PermissionConfig config;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String[] missing = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        boolean refusedBefore = false;
        for (String permission : missing) {
            // The flags are ORed together, so a single permission that needs a rationale is enough
            // to show the dialog for the whole set.
            refusedBefore |= shouldShowRequestPermissionRationale(permission);
        }
        if (refusedBefore) {
            // The dialog cannot be cancelled, so its OK button is the only way to reach the
            // request; it uses config.title as the title and the rationale as the message.
            new AlertDialog.Builder(this)
                    .setTitle(config.title)
                    .setMessage(rationale)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> requestPermissions(missing, REQUEST_CODE))
                    .show();
        } else {
            requestPermissions(missing, REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array, for example from an interrupted request, counts as refused.
        // Otherwise every entry must be granted: {0, 0, -1} gives false and calls i.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            handler.p();
        } else {
            handler.i(getApplicationContext());
        }
        // The activity finishes whether the permissions were granted or refused, so it never stays
        // on screen after a result.
        finish();
    }
}
