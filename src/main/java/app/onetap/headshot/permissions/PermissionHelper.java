/*
 * Starts a runtime permission request only for the permissions the activity does not already hold.
 * If none are missing, the handler's p is called at once. Otherwise the handler, rationale text
 * and config go into PermissionsActivity's static fields, and that activity is started with the
 * missing names as an extra.
 */
package app.onetap.headshot.permissions;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.b_2;

import java.util.ArrayList;

public final class PermissionHelper {

    public static void requestPermissions(Activity activity, String[] permissions, String rationale, PermissionConfig config, b_2 handler) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // If every permission is already granted, no activity is started and p runs straight away.
        if (missing.isEmpty()) {
            handler.p();
            return;
        }
        // These three static fields must be set before startActivity, because PermissionsActivity
        // reads them in onCreate and in the result callback rather than from the intent.
        PermissionsActivity.handler = handler;
        PermissionsActivity.rationale = rationale;
        PermissionsActivity.config = config;
        Intent intent = new Intent(activity, PermissionsActivity.class);
        intent.putExtra(PermissionsActivity.EXTRA_PERMISSIONS, missing.toArray(new String[0]));
        activity.startActivity(intent);
    }

    public static class PermissionConfig {
        public String title;
        public String message;
    }
}
