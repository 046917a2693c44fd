/*
 * Handles push messages and token refreshes. onMessageReceived parses the message's t() contents
 * as JSON and hands it to handleDataPayload, which reads fields under data, builds an Intent that
 * either views a URL or opens SplashScreen, and shows it through NotificationHelper. onNewToken
 * saves the token under token_id in MyApp.sharedPrefs and sets the update flag. Payload errors are
 * logged, not thrown.
 */
package app.onetap.headshot.utils;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import app.ads.NotificationHelper;
import app.onetap.headshot.MyApp;
import app.onetap.headshot.activity.SplashScreen;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import m.h_2;

import org.json.JSONObject;

import p5.q_2;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public NotificationHelper notificationHelper;

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // Parsing runs only when o on the cast t() result is above zero, and any exception from it
        // is logged, so the step below still runs.
        if (((h_2) remoteMessage.t()).o > 0) {
            try {
                JSONObject jsonObject = new JSONObject(remoteMessage.t().toString());
                handleDataPayload(jsonObject);
            } catch (Exception e) {
                Log.e("MyFirebaseMsgService", "Exception: " + e.getMessage());
            }
        }

        // Build the notification object from the bundle if it has not been built yet.
        if (remoteMessage.o == null && q_2.l(remoteMessage.m)) {
            remoteMessage.o = new RemoteMessage.a_2(new q_2(remoteMessage.m));
        }

    }

    @Override
    public final void onNewToken(String refreshedToken) {

        Log.d("MyFirebaseMsgService", "Refreshed token");

        SharedPreferences.Editor edt = MyApp.sharedPrefs.edit();
        edt.putString("token_id", refreshedToken);
        edt.commit();
        MyApp.saveUpdateFlag(true);
    }

    public final void handleDataPayload(JSONObject payload) {
        Log.e("MyFirebaseMsgService", "push json: " + payload.toString());
        try {
            // Each get call throws JSONException when its key is missing, or for the two booleans
            // not convertible, so a payload without title, message, is_background, isUrlAvailable,
            // image or timestamp shows nothing.
            JSONObject data = payload.getJSONObject("data");

            String title = data.getString("title");
            String message = data.getString("message");
            boolean isBackground = data.getBoolean("is_background");
            boolean isAvailable = data.getBoolean("isUrlAvailable");
            String imageUrl = data.getString("image");
            String url = null;
            if (isAvailable) {
                url = data.getString("url");
            }
            String timestamp = data.getString("timestamp");


            Intent intent;
            // A URL gives an ACTION_VIEW intent on that URI; otherwise SplashScreen opens with the
            // message text in the message extra.
            if (isAvailable) {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
            } else {
                intent = new Intent(getApplicationContext(), SplashScreen.class);
                intent.putExtra("message", message);
            }

            // The branches differ only in the last argument: an empty image string, as
            // TextUtils.isEmpty judges it, is passed as null, and any other value is passed as the
            // image URL.
            if (TextUtils.isEmpty(imageUrl)) {
                notificationHelper = new NotificationHelper(getApplicationContext());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                notificationHelper.showNotification(title, message, timestamp, intent, null);

            } else {
                notificationHelper = new NotificationHelper(getApplicationContext());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                notificationHelper.showNotification(title, message, timestamp, intent, imageUrl);
            }

        } catch (Exception e) {
            Log.e("MyFirebaseMsgService", "Exception: " + e.getMessage());
        }
    }
}
