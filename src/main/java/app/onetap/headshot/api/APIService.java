/*
 * Declares two calls returning b_2 of FirebaseModel: getUpdate sends package, and addUserReg sends
 * token_id, device_id and device_name, each taken from a String parameter.
 */
package app.onetap.headshot.api;

import app.onetap.headshot.model.FirebaseModel;

import m7.b_2;

import o7.c;
import o7.e_2;
import o7.o_2;

public interface APIService {
    /*app update check*/
    @o_2("getUpdate")
    @e_2
    b_2<FirebaseModel> appUpdate(@c("package") String packageName);

    /*send token Id to server*/
    @o_2("addUserReg")
    @e_2
    b_2<FirebaseModel> insertId(@c("token_id") String tokenId, @c("device_id") String deviceId, @c("device_name") String deviceName);
}
