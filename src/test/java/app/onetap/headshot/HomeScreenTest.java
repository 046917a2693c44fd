/*
 * Robolectric tests of HomeScreen's buttons, back handling and start-up network work. They run
 * against a local TestServer that records each request as "path query" and serves canned JSON.
 * Most tests click a view and then inspect the next started intent, the latest toast or the latest
 * dialog. The start-up tests feed a remote config and a connectivity broadcast, then wait on
 * background threads before they assert anything.
 */
package app.onetap.headshot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import app.ads.AdSettings;
import app.onetap.headshot.activity.HomeScreen;
import app.onetap.headshot.activity.StartActivity;
import app.onetap.headshot.permissions.PermissionsActivity;

import java.net.URLDecoder;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private TestServer server;
    private HomeScreen home;

    @Before
    public void setUp() throws Exception {
        // Resets shared app state and starts a fresh server before the HomeScreen is built, so the
        // activity sees a clean state.
        TestServer.resetApp();
        server = new TestServer();
        home = Robolectric.buildActivity(HomeScreen.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Clicks a view and returns the next intent HomeScreen started, or null if it started none.
     */
    private Intent click(int id) {
        home.findViewById(id).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void getStartedOpensStartWhenGrantedElseToast() {
        // refused in the system dialog
        PermissionsActivity p = Robolectric.buildActivity(PermissionsActivity.class, click(R.id.ivGetStart)).setup().get();
        String[] perms = shadowOf(p).getLastRequestedPermission().requestedPermissions;
        // Four values of -1 are four denials, so PermissionsActivity calls i. The test expects the
        // refusal toast and a finishing activity.
        p.onRequestPermissionsResult(1, perms, new int[]{-1, -1, -1, -1});
        assertEquals("We Need Storage Permission : One Tap Shot !", ShadowToast.getTextOfLatestToast());
        assertTrue(p.isFinishing());
        // Clears the queued intents so the next check sees only what the second attempt starts.
        shadowOf(home).clearNextStartedActivities();
        // granted there, then granted before
        p = Robolectric.buildActivity(PermissionsActivity.class, click(R.id.ivGetStart)).setup().get();
        // This removes the PermissionsActivity intent, so the next started activity must come from
        // the grant result.
        shadowOf(home).clearNextStartedActivities();
        // new int[4] is four zeros, which means four grants, so the test expects StartActivity to
        // be started.
        p.onRequestPermissionsResult(1, perms, new int[4]);
        assertEquals(StartActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Once the permissions are granted on the application, PermissionHelper finds none
        // missing, and the click itself is expected to start StartActivity.
        shadowOf(home.getApplication()).grantPermissions(perms);
        assertEquals(StartActivity.class.getName(), click(R.id.ivGetStart).getComponent().getClassName());
    }

    @Test
    public void rateNowOpensStoreAndLaterDismisses() {
        click(R.id.ivRateUs);
        // The rate button is expected to open a dialog that holds both the rate-now and later
        // buttons.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ivRateUsNow).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        // Rate now is expected to start a view intent for the store page of this app's package.
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=app.onetap.headshot", store.getDataString());
        // Later is expected to dismiss the dialog.
        dialog.findViewById(R.id.ivLater).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shareOffersPlainTextWithStoreLink() {
        // Share is expected to start a chooser that wraps a plain-text send intent carrying a
        // store link.
        Intent chooser = click(R.id.ivShare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("One Tap Shot install from play store http://play.google.com/store/apps/details?id=app.onetap.headshot",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void privacyAndMoreAppsOpenOnlineElseToast() {
        // Online, privacy policy and more apps are each expected to start a view intent with their
        // fixed address.
        Intent privacy = click(R.id.ivPrivacyPolicy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://studio.example/p/privacy-policy-of-one-tap-headshot-gfx.html", privacy.getDataString());
        Intent more = click(R.id.ivMoreApps);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("market://search?q=pub:Example Studio", more.getDataString());
        // With the active network cleared, both buttons are expected to start nothing and toast a
        // connection message instead.
        shadowOf(home.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        for (int id : new int[]{R.id.ivPrivacyPolicy, R.id.ivMoreApps}) {
            // The toast record is reset each time, so each assertion checks the toast from its own
            // click.
            ShadowToast.reset();
            assertNull(click(id));
            assertEquals("Please Check Internet Connection..", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void backTwiceExits() {
        // The first back press is expected only to toast "Press again to Exit"; the second is
        // expected to finish the activity.
        home.onBackPressed();
        assertEquals("Press again to Exit", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    /**
     * Serves an update reply with the given error and force_update values and version_code 2,
     * which AppUpdateCallback shows only if it is above the installed version.
     */
    private void answerUpdate(String error, int force) {
        server.answer("/api/getUpdate", "{\"error\":" + error + ",\"message\":\"ok\",\"check\":{\"package\":\"app.onetap.headshot\",\"appname\":\"x\",\"version_name\":\"2.0\",\"version_code\":2,\"new_app_name\":\"\",\"new_app_link\":\"\",\"update_message\":\"Update now\",\"force_update\":" + force + ",\"is_new_app\":0}}");
    }

    private void networkAvailable() throws Exception {
        // Points the remote config's base URL at the test server, then broadcasts a connectivity
        // change to start the work that follows.
        server.remoteConfig("\"onetap_baz\":\"" + server.url("/api/") + "\"");
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Blocks until the base URL has been stored, then advances the main looper a second so
        // callbacks posted to it run.
        TestServer.waitFor(() -> AdSettings.apiBaseUrl != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void startupShowsForcedUpdateAndSendsToken() throws Exception {
        answerUpdate("false", 1);
        server.answer("/api/addUserReg", "{\"error\":false,\"message\":\"ok\"}");
        // Fixes the device id and stores a token with the update flag set, so the expected
        // registration request can be predicted exactly.
        Settings.Secure.putString(home.getContentResolver(), "android_id", "dev1");
        home.getSharedPreferences("SharPref", 0).edit().putString("token_id", "tok").putBoolean("isUpdateKey", true).commit();
        networkAvailable();
        // Waits until both the dialog is shown and the stored update flag has turned false,
        // because the two replies arrive independently.
        TestServer.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !home.getSharedPreferences("SharPref", 0).getBoolean("isUpdateKey", true));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Update now", shadowOf(dialog).getMessage().toString());
        // force_update 1 is expected to give a dialog that cannot be cancelled, showing the
        // server's message.
        assertFalse(shadowOf(dialog).isCancelable());
        // The update request is expected to carry this app's package name.
        assertTrue(server.received.contains("/api/getUpdate package=app.onetap.headshot"));
        // The registration request is URL-decoded so its query can be compared with the readable
        // token, device id and device name.
        String reg = URLDecoder.decode(server.received.stream().filter(r -> r.startsWith("/api/addUserReg")).findFirst().get(), "UTF-8");
        // The expected device name is the model, product and SDK level joined by " : ", with "API
        // " before the SDK level.
        assertEquals("/api/addUserReg token_id=tok&device_id=dev1&device_name=" + Build.MODEL + " : " + Build.PRODUCT + " : API " + Build.VERSION.SDK_INT, reg);
    }

    @Test
    public void updateErrorShowsNothingAndNextEventChecksAgain() throws Exception {
        // An error of true is expected to stop AppUpdateCallback before any dialog is built.
        answerUpdate("true", 1);
        networkAvailable();
        TestServer.waitFor(() -> server.received.stream().anyMatch(r -> r.startsWith("/api/getUpdate")));
        // The pause and idle let a late reply reach the main thread before the test asserts that
        // no dialog was shown.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        answerUpdate("false", 0);
        // A second connectivity event is expected to ask again, because the failed reply left the
        // check unmarked.
        networkAvailable();
        TestServer.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Exactly one dialog in total shows that the error reply produced none. force_update 0 is
        // expected to give a cancelable dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).isCancelable());
    }
}
