// Stand-in for the Firebase task library: a task that finishes once with a result or an exception.
package z2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class i_2<T> {

    private final List<Runnable> waiting = new ArrayList<>();
    private boolean done;
    private T result;
    private Exception error;

    public static <T> i_2<T> of(T value) {
        i_2<T> task = new i_2<>();
        task.complete(value, null);
        return task;
    }

    void complete(T value, Exception e) {
        List<Runnable> run;
        synchronized (this) {
            // A second completion is ignored here, while the task library's setResult throws on a
            // task that is already complete.
            if (done) {
                return;
            }
            done = true;
            result = value;
            error = e;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
    }

    private void whenDone(Runnable r) {
        synchronized (this) {
            if (!done) {
                waiting.add(r);
                return;
            }
        }
        r.run();
    }

    public synchronized boolean l() {
        return done && error == null;
    }

    public synchronized T result() {
        return result;
    }

    public synchronized Exception exception() {
        return error;
    }

    public <R> i_2<R> f(Executor executor, Continuation<T, ?> continuation) {
        return then(executor, continuation, false);
    }

    public <R> i_2<R> m(Executor executor, Continuation<T, ?> continuation) {
        return then(executor, continuation, true);
    }

    @SuppressWarnings("unchecked")
    private <R> i_2<R> then(Executor executor, Continuation<T, ?> continuation, boolean onlyOnSuccess) {
        i_2<R> next = new i_2<>();
        whenDone(() -> executor.execute(() -> {
            if (onlyOnSuccess && !l()) {
                next.complete(null, exception());
                return;
            }
            try {
                Object out = continuation.then(this);
                // A returned task is unwrapped in both modes here, while the library's
                // continueWith keeps such a task as its result.
                if (out instanceof i_2) {
                    i_2<R> inner = (i_2<R>) out;
                    inner.whenDone(() -> next.complete(inner.result(), inner.exception()));
                } else {
                    next.complete((R) out, null);
                }
            } catch (Exception e) {
                next.complete(null, e);
            }
        }));
        return next;
    }

    /**
     * The activity is ignored here, while the library removes activity-bound listeners when that
     * activity stops.
     */
    public i_2<T> b(Activity activity, d_2<T> listener) {
        whenDone(() -> new Handler(Looper.getMainLooper()).post(() -> listener.e(this)));
        return this;
    }
}
