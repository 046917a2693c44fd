/*
 * Background thread that waits two seconds and then hides the given loading view.
 */
package listeners;

import android.view.View;
import android.widget.RelativeLayout;

public class LoadingThread extends Thread {

    public final RelativeLayout loadingView;

    public LoadingThread(RelativeLayout loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(2000);
        } catch (InterruptedException ignored) {
        }
        // The visibility change is posted to the view, so it runs on the UI thread rather than on
        // this worker thread.
        loadingView.post(() -> loadingView.setVisibility(View.GONE));
    }
}
