/*
 * Robolectric tests of three internal pieces: the lifecycle adapter's foreground calls, the
 * accessibility tag handlers, and the saved-state registry's rules for register, consume and
 * restore. The assertions pin the expected counts and exceptions.
 */
package app.onetap.headshot;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.savedstate.a_2;

import app.ui.accessibility.HeadingTag;
import app.ui.accessibility.PaneTitleTag;
import app.ui.accessibility.PassThroughMapper;
import app.ui.accessibility.ScreenReaderFocusableTag;
import app.ui.accessibility.Value;

import d.w;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InternalsTest {
    private int calls;

    @Test
    public void adapterCallsForegroundOnStartOncePerLogger() {
        // Counts calls to onMoveToForeground, so the test can check how many of the adapter's
        // calls reach it.
        MyApp_LifecycleAdapter a = new MyApp_LifecycleAdapter(new MyApp() {
            public void onMoveToForeground() {
                calls++;
            }
        });
        w log = new w();
        // Sends every lifecycle event, once with false and the shared log and once with true and a
        // fresh w.
        for (Lifecycle.Event e : Lifecycle.Event.values()) {
            a.a(e, false, log);
            a.a(e, true, new w());
        }
        a.a(Lifecycle.Event.ON_START, false, log);
        // After the whole loop, plus one more ON_START with the same log, onMoveToForeground is
        // expected to have run only once.
        assertEquals(1, calls);
        a.a(Lifecycle.Event.ON_START, false, new w());
        a.a(Lifecycle.Event.ON_START, false, null);
        // A fresh w and a null argument are each expected to add one more call, which brings the
        // total to 3.
        assertEquals(3, calls);
    }

    @Test
    public void accessibilityTagsSetReadAndCompare() {
        View v = new View(RuntimeEnvironment.getApplication());
        HeadingTag h = new HeadingTag();
        ScreenReaderFocusableTag f = new ScreenReaderFocusableTag();
        PaneTitleTag p = new PaneTitleTag();
        h.setValue(v, true);
        f.setValue(v, true);
        p.setValue(v, "Home");
        // Each tag is expected to read back what it wrote, and also to have changed the matching
        // platform attribute on the view.
        assertTrue(h.getValue(v) && v.isAccessibilityHeading());
        assertTrue(f.getValue(v) && v.isScreenReaderFocusable());
        assertEquals("Home", p.getValue(v).toString());
        assertEquals("Home", v.getAccessibilityPaneTitle().toString());
        // For the boolean tags, null and false are expected to count as the same value, while null
        // against true, and true against false, count as different.
        assertFalse(h.valuesDiffer(null, false) || f.valuesDiffer(false, null));
        assertTrue(h.valuesDiffer(null, true) && f.valuesDiffer(true, false));
        // Pane titles are expected to compare by their characters, so a StringBuilder holding
        // "Home" matches the String "Home".
        assertFalse(p.valuesDiffer("Home", new StringBuilder("Home")));
        assertTrue(p.valuesDiffer("Home", "Away"));
        Value x = new Value() {};
        // The pass-through mapper is expected to return the exact instance it was given.
        assertSame(x, new PassThroughMapper().apply(x));
    }

    @Test
    public void savedStateRegistryRules() {
        a_2 r = new a_2();
        a_2.b_2 first = Bundle::new;
        r.b("k", first);
        // Registering a second provider under a key that is already taken is expected to throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> r.b("k", Bundle::new));
        // The same provider object may be registered under a second key, which gives two entries
        // in total.
        r.b("j", first);
        assertSame(first, r.a.d("k").n);
        assertEquals(2, r.a.p);
        // Reading a key while c and d are unset is expected to throw IllegalStateException.
        assertThrows(IllegalStateException.class, () -> r.a("k"));
        Bundle s = new Bundle(), k = new Bundle();
        s.putBundle("k", k);
        s.putBundle("j", new Bundle());
        r.c = s;
        r.d = true;
        // Once c and d are set, each saved bundle is expected to be returned once and then null.
        assertSame(k, r.a("k"));
        assertNull(r.a("k"));
        assertNotNull(r.c);
        assertNotNull(r.a("j"));
        // After the last saved key has been read, c is expected to be cleared.
        assertNull(r.c);
    }
}
