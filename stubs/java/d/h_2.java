// Stand-in for AndroidX's compat activity base: applies the app's night mode and reports starts and stops to the process lifecycle.
package d;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ProcessLifecycleOwner;

import java.lang.ref.WeakReference;

public class h_2 extends Activity {
    private j_2 delegate;
    private WeakReference<j_2> delegateRef;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        delegate = new j_2(this);
        delegateRef = new WeakReference<>(delegate);
        synchronized (j_2.t) {
            j_2.s.add(delegateRef);
        }
        delegate.d();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The activity reports itself here, whereas AndroidX's process lifecycle learns of starts
        // and stops through lifecycle callbacks it registers itself.
        ProcessLifecycleOwner.u.activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ProcessLifecycleOwner.u.activityStopped();
    }

    @Override
    protected void onDestroy() {
        synchronized (j_2.t) {
            j_2.s.remove(delegateRef);
        }
        super.onDestroy();
    }
}
