package androidx.savedstate;

import android.annotation.SuppressLint;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import z0.c;

/**
 * Keeps the registered state providers and the state restored for them.
 */
@SuppressLint("RestrictedApi")
public final class a_2 {
    /**
     * Entries are kept in insertion order: b appends new keys at the tail.
     */
    public final k.b_2<String, b_2> a = new k.b_2<>();
    /**
     * Restored state, dropped once every key has been consumed.
     */
    public Bundle c;
    public boolean b;
    /**
     * Whether restored state may be consumed yet.
     */
    public boolean d;

    /**
     * Registers a provider under the given key; a key can only be registered once.
     */
    public final void b(String key, b_2 provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        k.b_2.c<String, b_2> entry = a.d(key);
        b_2 previous;
        // An existing key keeps its provider. The check below then rejects the duplicate, so the
        // map is left unchanged.
        if (entry != null) {
            previous = entry.n;
        } else {
            // Append a new entry at the end of the map
            k.b_2.c<String, b_2> added = new k.b_2.c<>(key, provider);
            a.p++;
            k.b_2.c<String, b_2> last = a.n;
            // When the map has no last entry, the new entry becomes a.m as well as a.n. a.p goes
            // up by one for every appended entry.
            if (last == null) {
                a.m = added;
            } else {
                last.o = added;
                added.p = last;
            }
            a.n = added;
            previous = null;
        }
        if (previous != null) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
    }

    /**
     * Returns the restored state for the key and removes it.
     */
    public final Bundle a(String key) {
        if (!d) {
            throw new IllegalStateException("You can consumeRestoredStateForKey "
                    + "only after super.onCreate of corresponding component");
        }
        Bundle result = null;
        // A key can be consumed only once. It is removed below, so a second call for it returns
        // null.
        if (c != null) {
            result = c.getBundle(key);
            if (c != null) {
                c.remove(key);
            }
            // Once the last key is taken, the bundle is dropped, and every later call returns
            // null.
            if (c == null || c.isEmpty()) {
                c = null;
            }
        }
        return result;
    }

    public interface a_3 {
        void a(c owner);
    }

    /**
     * Supplies the state to be saved.
     */
    public interface b_2 {
        Bundle a();
    }
}
