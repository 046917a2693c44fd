/*
 * Drives the app's Firebase messaging service with raw intents under Robolectric and checks the
 * stored token and the notifications it posts. Each test first puts the static ad settings back
 * and starts a local TestServer, which serves the image that a picture message downloads. The
 * service does its work off the main thread, so every check polls with TestServer.waitFor, which
 * idles the main looper between tries. Notifications are found by id on the shadow notification
 * manager: plain messages use 654 and picture messages use 101.
 */
package app.onetap.headshot;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import app.onetap.headshot.activity.SplashScreen;
import app.onetap.headshot.utils.MyFirebaseMessagingService;

import java.io.ByteArrayOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private TestServer server;
    private MyFirebaseMessagingService svc;
    private ShadowNotificationManager nm;

    @Before
    public void setUp() throws Exception {
        // Static settings can outlive an earlier test, so they are reset before the service is
        // created.
        TestServer.resetApp();
        server = new TestServer();
        // create() runs the service's onCreate, so onStartCommand can be called on it directly, as
        // the system would call it.
        svc = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        nm = shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @After
    public void tearDown() {
        // Besides closing the socket, stop clears the remote-config URL property.
        server.stop();
    }

    /**
     * The fields are spliced in front of the fixed message fields, so they must end with a comma:
     * push("\"title\":\"T\",") gives {"title":"T","message":"Hi",...}, delivered as the "data"
     * extra of a RECEIVE intent.
     */
    private void push(String fields) {
        svc.onStartCommand(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("data",
                "{" + fields + "\"message\":\"Hi\",\"is_background\":false,\"timestamp\":\"2024-01-02 03:04:05\"}"), 0, 1);
    }

    private Intent saved(int id) {
        // Reads the intent wrapped in the content PendingIntent of the notification with this id;
        // it fails if nothing was posted under that id.
        return shadowOf(nm.getNotification(id).contentIntent).getSavedIntent();
    }

    @Test
    public void newTokenIsStoredForUpdate() throws Exception {
        svc.onStartCommand(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "tk"), 0, 1);
        SharedPreferences p = RuntimeEnvironment.getApplication().getSharedPreferences("SharPref", 0);
        // The token is saved asynchronously, so the test waits for the isUpdateKey flag before it
        // reads token_id.
        TestServer.waitFor(() -> p.getBoolean("isUpdateKey", false));
        assertEquals("tk", p.getString("token_id", null));
    }

    @Test
    public void messagePostsPlainNotification() throws Exception {
        push("\"title\":\"T\",\"isUrlAvailable\":false,\"image\":\"\",");
        TestServer.waitFor(() -> nm.getNotification(654) != null);
        Notification n = nm.getNotification(654);
        assertEquals("T", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Hi", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(SplashScreen.class.getName(), saved(654).getComponent().getClassName());
        assertEquals("Hi", saved(654).getStringExtra("message"));
        // The second message reuses id 654 and replaces the first, so saved(654) now returns the
        // new intent.
        push("\"title\":\"T\",\"isUrlAvailable\":true,\"url\":\"https://x.org/a\",\"image\":\"\",");
        // Waiting on the action rather than on the notification's presence, since a notification
        // already exists under 654 from the first message.
        TestServer.waitFor(() -> Intent.ACTION_VIEW.equals(saved(654).getAction()));
        assertEquals("https://x.org/a", saved(654).getDataString());
    }

    @Test
    public void imageMessagePostsPictureAndIncompleteOnePostsNone() throws Exception {
        // A 4x4 PNG, served at /p.png for the picture download.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        server.answers.put("/p.png", png.toByteArray());
        // This message has no title; the size check below shows that it posts nothing.
        push("\"isUrlAvailable\":false,\"image\":\"\",");
        push("\"title\":\"T\",\"isUrlAvailable\":false,\"image\":\"" + server.url("/p.png") + "\",");
        TestServer.waitFor(() -> nm.getNotification(101) != null);
        assertEquals(1, nm.size());
        Notification n = nm.getNotification(101);
        // EXTRA_TEMPLATE holds the class name of the style applied, so this proves a big-picture
        // notification.
        assertEquals(Notification.BigPictureStyle.class.getName(), n.extras.getString(Notification.EXTRA_TEMPLATE));
        assertEquals("T", n.extras.getString(Notification.EXTRA_TITLE_BIG));
    }
}
