/*
 * Exercises the tool screens: the start menu, the FreeDim info panels, device info, sensitivity
 * and GFX settings. The screens' timers are driven by advancing the main looper's clock. The
 * shared helpers click a view and check which activity was started next, or read the latest toast.
 * startGame checks both outcomes of the start-game button, first with the game absent and then
 * after a launchable activity for its package is registered.
 */
package app.onetap.headshot;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import app.onetap.headshot.activity.*;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToolScreensTest {
    @Before
    public void setUp() {
        TestServer.resetApp();
    }

    private static void opens(Activity a, int id, Class<?> screen) {
        a.findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only the
        // activity started by this click.
        assertEquals(screen.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    private static String toast() {
        // Fails if no toast has been shown yet.
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    private static void idle(int s) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * `missing` is the screen's own toast text, which differs between the two screens (see the two
     * calls below).
     */
    private static void startGame(Activity a, String missing) {
        View start = a.findViewById(R.id.ivStartGame);
        start.performClick();
        assertEquals(missing, toast());
        // With the game absent, no activity is started.
        assertNull(shadowOf(a).getNextStartedActivity());
        ShadowPackageManager pm = shadowOf(a.getPackageManager());
        ComponentName c = new ComponentName("com.dts.freefiremax", "g.Main");
        pm.addActivityIfNotPresent(c);
        // Registering a MAIN/LAUNCHER filter lets the package manager resolve a launch intent for
        // that package, so the next click can start it.
        IntentFilter f = new IntentFilter(Intent.ACTION_MAIN);
        f.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(c, f);
        start.performClick();
        assertEquals(c, shadowOf(a).getNextStartedActivity().getComponent());
    }

    @Test
    public void startMenuOpensToolsAndBackFinishes() {
        StartActivity a = Robolectric.buildActivity(StartActivity.class).setup().get();
        opens(a, R.id.ivGFXTools, GFXActivity.class);
        opens(a, R.id.ivHeadshotTools, DeviceInfoActivity.class);
        opens(a, R.id.ivOneTap, FreeDim.class);
        a.findViewById(R.id.ivBack).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void freeDimInfoButtonsShowTheirTextAndCloseOrBackRestore() {
        FreeDim a = Robolectric.buildActivity(FreeDim.class).setup().get();
        View info = a.findViewById(R.id.rlInfoLayout), options = a.findViewById(R.id.llOptions);
        // Each row pairs an info button with the string resource its panel must show.
        int[][] cases = {{R.id.ivFeatures, R.string.FeaturesInfo}, {R.id.ivGFXTools, R.string.GFXToolsInfo},
                {R.id.ivOneTapHeadshot, R.string.OneTapHeadshotInfo}};
        for (int[] c : cases) {
            a.findViewById(c[0]).performClick();
            assertEquals(a.getString(c[1]), text(a, R.id.txtInformation));
            assertEquals(View.VISIBLE, info.getVisibility());
            assertNotEquals(View.VISIBLE, options.getVisibility());
            // The GFX case closes with the close button and the others with back, so both ways of
            // leaving the panel are covered.
            if (c[0] == R.id.ivGFXTools) a.findViewById(R.id.ivCloseInfo).performClick();
            else a.onBackPressed();
            assertNotEquals(View.VISIBLE, info.getVisibility());
            assertEquals(View.VISIBLE, options.getVisibility());
            assertFalse(a.isFinishing());
        }
        // With no panel open, back finishes the screen.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void deviceInfoFillsAfterFiveSecondsAndNextOpensSensitivity() {
        // Fixed Build values make the device fields known and distinct.
        ShadowBuild.setDevice("d");
        ShadowBuild.setModel("m");
        ShadowBuild.setProduct("p");
        ShadowBuild.setHardware("h");
        DeviceInfoActivity a = Robolectric.buildActivity(DeviceInfoActivity.class).setup().get();
        View loading = a.findViewById(R.id.rlLoadingView);
        // At four seconds the loading view still shows, and by five seconds it is gone, so the
        // delay lies between the two.
        idle(4);
        assertEquals(View.VISIBLE, loading.getVisibility());
        idle(1);
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(System.getProperty("os.version"), text(a, R.id.txtOSVersion));
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), text(a, R.id.txtAPILevel));
        assertEquals(Build.DEVICE, text(a, R.id.txtDevice));
        assertEquals(Build.MODEL, text(a, R.id.txtModel));
        assertEquals(Build.PRODUCT, text(a, R.id.txtProduct));
        assertEquals(Build.HARDWARE, text(a, R.id.txtHardware));
        opens(a, R.id.ivNext, SensitivityActivity.class);
    }

    @Test
    public void sensitivitySlidersLoadingAndStartGame() throws Exception {
        SensitivityActivity a = Robolectric.buildActivity(SensitivityActivity.class).setup().get();
        int[][] bars = {{R.id.seekbarGeneral, R.id.txtGeneral}, {R.id.seekbarRedDot, R.id.txtRedDot},
                {R.id.seekbar2XScope, R.id.txt2XScope}, {R.id.seekbar4XScope, R.id.txt4XScope},
                {R.id.seekbarAWMScope, R.id.txtAWMScope}};
        for (int i = 0; i < bars.length; i++) {
            ((SeekBar) a.findViewById(bars[i][0])).setProgress(11 + i);
            assertEquals(String.valueOf(11 + i), text(a, bars[i][1]));
        }
        View loading = a.findViewById(R.id.rlLoadingView);
        assertEquals(View.VISIBLE, loading.getVisibility());
        // Here the test polls in real time until the loading view hides, rather than advancing the
        // clock.
        TestServer.waitFor(() -> loading.getVisibility() == View.GONE);
        startGame(a, "Please Installed Free Fire");
    }

    @Test
    public void gfxSpinnersTogglesApplyAndStartGame() {
        GFXActivity a = Robolectric.buildActivity(GFXActivity.class).setup().get();
        // The expected entries of each spinner, in order.
        String[][] options = {{"960", "1280", "1440", "1600", "1920", "2560"},
                {"30 FPS", "40 FPS", "90 FPS", "120 FPS", "144 FPS"}, {"Smooth", "Balanced", "HD", "HDR", "ULTRA HD"}};
        int[] spinners = {R.id.spinnerResolution, R.id.spinnerFPS, R.id.spinnerGraphics};
        for (int s = 0; s < 3; s++) {
            SpinnerAdapter adapter = ((Spinner) a.findViewById(spinners[s])).getAdapter();
            assertEquals(options[s].length, adapter.getCount());
            for (int i = 0; i < options[s].length; i++) assertEquals(options[s][i], adapter.getItem(i));
        }
        // Each row holds the view id, the name used in the toast, the drawable shown when off, and
        // the drawable shown when on.
        Object[][] toggles = {{R.id.ivCPU, "CPU", R.drawable.btn_cpu, R.drawable.btn_cpu_selected},
                {R.id.ivGPU, "GPU", R.drawable.btn_gpu, R.drawable.btn_gpu_selected},
                {R.id.ivRAM, "RAM", R.drawable.btn_ram, R.drawable.btn_ram_selected}};
        for (Object[] t : toggles) {
            ImageView v = a.findViewById((Integer) t[0]);
            for (String state : new String[] {"ON", "OFF"}) {
                v.performClick();
                assertEquals(t[1] + " Refreshment " + state, toast());
                // The first click turns the toggle ON and expects the selected drawable (index 3);
                // the second click turns it OFF and expects index 2.
                assertEquals(t[state.equals("ON") ? 3 : 2], shadowOf(v.getDrawable()).getCreatedFromResId());
            }
        }
        View loading = a.findViewById(R.id.rlLoadingView), start = a.findViewById(R.id.ivStartGame);
        a.findViewById(R.id.ivApply).performClick();
        assertEquals(View.VISIBLE, loading.getVisibility());
        // After four seconds the start button is still hidden, and after five the loading view
        // gives way to it.
        idle(4);
        assertEquals(View.GONE, start.getVisibility());
        idle(1);
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(View.VISIBLE, start.getVisibility());
        startGame(a, "Please Install Free Fire!");
    }
}
