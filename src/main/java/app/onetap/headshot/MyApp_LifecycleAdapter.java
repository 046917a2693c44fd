/*
 * Passes lifecycle events to MyApp: only an ON_START call made without the onAny flag reaches
 * onMoveToForeground, and a non-null logger map makes sure that call happens at most once per
 * logger.
 */
package app.onetap.headshot;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import d.w;

import java.util.Map;

/**
 * Forwards lifecycle events to the annotated callbacks of {@link MyApp}.
 */
public class MyApp_LifecycleAdapter implements GeneratedAdapter {
    public final MyApp mReceiver;

    public MyApp_LifecycleAdapter(MyApp myApp) {
        this.mReceiver = myApp;
    }

    @Override
    public final void a(Lifecycle.Event event, boolean onAny, w logger) {
        boolean hasLogger = logger != null;
        if (!onAny) {
            if (event == Lifecycle.Event.ON_START) {
                if (hasLogger) {
                    // Skip the call if the logger has already recorded it
                    Map<String, Integer> calls = logger.m;
                    Integer mask = calls.get("onMoveToForeground");
                    int previous = mask != null ? mask : 0;
                    // Example: on the first call the map has no entry, so 1 is stored and the
                    // method runs; a second call with the same logger sees bit 1 set and returns.
                    boolean alreadyCalled = (previous & 1) != 0;
                    calls.put("onMoveToForeground", previous | 1);
                    if (alreadyCalled) {
                        return;
                    }
                }
                this.mReceiver.onMoveToForeground();
            }
        }
    }
}
