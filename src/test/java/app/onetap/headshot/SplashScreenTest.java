/*
 * Checks the splash screen. It shows a progress bar that gives way to a start button, and that
 * button opens HomeScreen. A connectivity broadcast makes it fetch the remote-config template,
 * which TestServer.remoteConfig serves and points the app at through a system property. The fetch
 * results land in the static fields of AdSettings and AdHelper. Each test resets those fields
 * first, and background fetches are awaited with TestServer.waitFor.
 */
package app.onetap.headshot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import app.ads.AdHelper;
import app.ads.AdSettings;
import app.onetap.headshot.activity.HomeScreen;
import app.onetap.headshot.activity.SplashScreen;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        TestServer.resetApp();
        server = new TestServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void launchShowsProgressThenStartWhichOpensHome() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        assertEquals(1, d.j_2.n);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        View start = splash.findViewById(R.id.startBtn);
        // Checked right after setup, before any looper time has passed.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.GONE, start.getVisibility());
        // Four seconds of main-looper time is enough for the progress bar to hide and the start
        // button to appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.GONE, splash.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        assertEquals(HomeScreen.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Opening HomeScreen also finishes the splash, so back does not return to it.
        assertTrue(splash.isFinishing());
    }

    private SplashScreen networkAvailable() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The broadcast reaches the splash screen's connectivity receiver, which starts the
        // remote-config fetch.
        splash.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        return splash;
    }

    @Test
    public void networkFetchesRemoteConfig() throws Exception {
        // onetap_baz becomes AdSettings.apiBaseUrl, onetap_adenable "true" turns ads on, and
        // onetap_ads_display_no "3" sets the interstitial interval to 3.
        server.remoteConfig("\"onetap_adenable\":\"true\",\"onetap_ads_display_no\":\"3\",\"onetap_baz\":\"" + server.url("/api/") + "\"");
        networkAvailable();
        TestServer.waitFor(() -> AdSettings.remoteConfigFetched);
        assertEquals(server.url("/api/"), AdSettings.apiBaseUrl);
        assertTrue(AdHelper.adsEnabled);
        assertEquals(3, AdHelper.interstitialInterval);
    }

    @Test
    public void adsStayOffWhenTheTemplateSwitchesThemOff() throws Exception {
        // The empty interval string leaves the interval at 2, its value after resetApp.
        server.remoteConfig("\"onetap_adenable\":\"false\",\"onetap_ads_display_no\":\"\"");
        networkAvailable();
        TestServer.waitFor(() -> AdSettings.remoteConfigFetched);
        assertFalse(AdHelper.adsEnabled);
        assertEquals(2, AdHelper.interstitialInterval);
    }

    @Test
    public void adsStayOffWhenTheTemplateLacksTheSwitch() throws Exception {
        // With no onetap_adenable entry, ads stay off, but the interval entry is still read: 4.
        server.remoteConfig("\"onetap_ads_display_no\":\"4\"");
        networkAvailable();
        TestServer.waitFor(() -> AdSettings.remoteConfigFetched);
        assertFalse(AdHelper.adsEnabled);
        assertEquals(4, AdHelper.interstitialInterval);
    }

    @Test
    public void withoutServerNothingChangesAndTheNextEventFetchesAgain() throws Exception {
        // No remote-config URL has been set yet, so this first fetch has nothing to reach.
        SplashScreen splash = networkAvailable();
        // Real time lets the background attempt finish, and idle() then runs anything it posted
        // back.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AdSettings.remoteConfigFetched);
        assertNull(AdSettings.apiBaseUrl);
        server.remoteConfig("\"onetap_baz\":\"" + server.url("/api/") + "\"");
        // A second broadcast retries the fetch, showing that the failed attempt did not mark the
        // config as fetched.
        splash.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestServer.waitFor(() -> AdSettings.remoteConfigFetched);
        assertEquals(server.url("/api/"), AdSettings.apiBaseUrl);
    }
}
