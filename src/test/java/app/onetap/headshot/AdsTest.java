/*
 * Robolectric tests of ad placement across screens. They cover the native ad container ntv when
 * ads are on, off or offline, how many activity creations pass before the cached interstitial is
 * replaced, retrying after an interstitial is refused, and an interval of zero. Each test resets
 * the app and turns ads on with fixed placement ids.
 */
package app.onetap.headshot;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import app.ads.AdHelper;
import app.onetap.headshot.activity.*;

import com.facebook.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Before
    public void setUp() {
        // Static ad state carries over between tests, so it is reset before every one.
        TestServer.resetApp();
        AdHelper.adsEnabled = true;
        AdHelper.nativePlacementId = "n";
        AdHelper.interstitialPlacementId = "i";
    }

    /**
     * Creates, starts and resumes the activity, then drains the main looper so work posted during
     * creation has run before the assertions.
     */
    private static Activity screen(Class<? extends Activity> c) {
        Activity a = Robolectric.buildActivity(c).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * Reads the visibility of the screen's native ad container.
     */
    private static int ntv(Activity a) {
        return a.findViewById(R.id.ntv).getVisibility();
    }

    @Test
    public void screensBindThePlaceholderAdIntoNtv() {
        // Both screens are expected to show the container with the title bound from placement id
        // n.
        for (Class<? extends Activity> c : new Class[] {FreeDim.class, StartActivity.class}) {
            Activity a = screen(c);
            assertEquals(View.VISIBLE, ntv(a));
            assertEquals("Placeholder ad n", ((TextView) a.findViewById(R.id.native_ad_title)).getText().toString());
        }
    }

    @Test
    public void ntvIsHiddenWithAdsOffOrOffline() {
        AdHelper.adsEnabled = false;
        // With ads off, the container is expected to be gone.
        assertEquals(View.GONE, ntv(screen(DeviceInfoActivity.class)));
        AdHelper.adsEnabled = true;
        // Clearing the active network simulates being offline, and the container is expected to be
        // gone again.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(View.GONE, ntv(screen(DeviceInfoActivity.class)));
    }

    @Test
    public void interstitialShowsOnTheRefreshIntervalthCreation() {
        // With an interval of 4, the interstitial cached by the first creation is expected to
        // survive the second and third, whichever screen they are.
        AdHelper.interstitialInterval = 4;
        screen(FreeDim.class);
        InterstitialAd ad = AdHelper.cachedInterstitial;
        assertTrue(ad.isAdLoaded());
        screen(SplashScreen.class);
        screen(FreeDim.class);
        assertSame(ad, AdHelper.cachedInterstitial);
        // The fourth creation is expected to replace the cached interstitial with a new, non-null
        // one.
        Robolectric.buildActivity(FreeDim.class).setup();
        assertNotSame(ad, AdHelper.cachedInterstitial);
        assertNotNull(AdHelper.cachedInterstitial);
    }

    private static void idleOneSecond() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void aRefusedInterstitialIsAskedForOnceMoreThenLeftToTheNextScreen() {
        // With this placement id the cached interstitial is expected to exist after one second, be
        // gone after the next, and be set again when the next screen is created.
        AdHelper.interstitialPlacementId = "";
        screen(FreeDim.class);
        idleOneSecond();
        assertNotNull(AdHelper.cachedInterstitial);
        idleOneSecond();
        assertNull(AdHelper.cachedInterstitial);
        screen(FreeDim.class);
        assertNotNull(AdHelper.cachedInterstitial);
    }

    @Test
    public void displayNumberZeroShowsNoInterstitial() {
        // With an interval of 0, neither two more creations nor the GFX apply click with five
        // seconds idled are expected to replace the cached interstitial.
        AdHelper.interstitialInterval = 0;
        screen(FreeDim.class);
        InterstitialAd ad = AdHelper.cachedInterstitial;
        screen(FreeDim.class);
        screen(GFXActivity.class).findViewById(R.id.ivApply).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertSame(ad, AdHelper.cachedInterstitial);
    }
}
