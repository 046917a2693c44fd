/*
 * Handles the server's reply to a device-token upload. When the reply body carries an error of
 * exactly false, the update flag is cleared through MyApp.saveUpdateFlag and the upload is logged
 * with the device id.
 */
package listeners;

import android.util.Log;

import app.onetap.headshot.MyApp;
import app.onetap.headshot.activity.HomeScreen;
import app.onetap.headshot.model.FirebaseModel;

import m7.Callback;
import m7.Response;
import m7.b_2;

public class InsertIdCallback implements Callback<FirebaseModel> {
    private final String deviceId;

    public InsertIdCallback(HomeScreen homeScreen, String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public void onResponse(b_2<FirebaseModel> call, Response<FirebaseModel> response) {
        FirebaseModel model = response.body();
        // A missing body, a null error or an error of true all leave the flag set.
        if (model != null && Boolean.FALSE.equals(model.getError())) {
            MyApp.saveUpdateFlag(false);
            Log.d("InsertIdCallback", "token sent for device " + deviceId);
        }
    }

    /**
     * A network failure does nothing, so the flag stays as it was.
     */
    @Override
    public void onFailure(b_2<FirebaseModel> call, Throwable t) {
    }
}
