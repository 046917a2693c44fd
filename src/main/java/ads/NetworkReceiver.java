/*
 * Turns connectivity-change broadcasts into calls on a listener: each broadcast asks the
 * connectivity service for the active network and calls onNetworkAvailable when it is connected,
 * and onNetworkLost otherwise.
 */
package ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkReceiver extends BroadcastReceiver {

    public Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The listener must be set before the first broadcast arrives, because it is called without a
     * check.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null and is reported as lost, just like a network that exists
        // but is not connected.
        if (info != null && info.isConnected()) {
            listener.onNetworkAvailable();
        } else {
            listener.onNetworkLost();
        }
    }

    public interface Listener {
        void onNetworkLost();

        void onNetworkAvailable();
    }
}
