// Stand-in for AndroidX's GeneratedAdapter: forwards lifecycle events to an observer's callbacks.
package androidx.lifecycle;

import d.w;

public interface GeneratedAdapter {
    void a(Lifecycle.Event event, boolean onAny, w logger);
}
