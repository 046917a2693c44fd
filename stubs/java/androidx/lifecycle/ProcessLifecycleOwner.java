// Stand-in for AndroidX's ProcessLifecycleOwner: ON_START when the app's first activity starts, ON_STOP when the last one stops.
package androidx.lifecycle;

import d.w;

import java.util.ArrayList;
import java.util.List;

public class ProcessLifecycleOwner {
    public static final ProcessLifecycleOwner u = new ProcessLifecycleOwner();
    public final Registry r = new Registry();
    private int startedActivities;

    public void activityStarted() {
        if (startedActivities++ == 0) {
            r.dispatch(Lifecycle.Event.ON_START);
        }
    }

    public void activityStopped() {
        // Here ON_STOP is sent as soon as the count reaches zero, whereas the AndroidX class sends
        // it only after a short delay.
        if (startedActivities > 0 && --startedActivities == 0) {
            r.dispatch(Lifecycle.Event.ON_STOP);
        }
    }

    public class Registry extends Lifecycle {
        private final List<GeneratedAdapter> adapters = new ArrayList<>();

        public void a(LifecycleObserver observer) {
            Class<?> type = observer.getClass();
            GeneratedAdapter adapter;
            try {
                adapter = (GeneratedAdapter) Class.forName(type.getName() + "_LifecycleAdapter", true, type.getClassLoader())
                        .getConstructor(type).newInstance(observer);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            }
            adapters.add(adapter);
            // A late observer gets only ON_START here; AndroidX brings it up to the current state,
            // ON_CREATE included.
            if (startedActivities > 0) {
                send(adapter, Lifecycle.Event.ON_START);
            }
        }

        void dispatch(Lifecycle.Event event) {
            for (GeneratedAdapter adapter : new ArrayList<>(adapters)) {
                send(adapter, event);
            }
        }

        private void send(GeneratedAdapter adapter, Lifecycle.Event event) {
            adapter.a(event, false, new w());
            adapter.a(event, true, new w());
        }
    }
}
