/*
 * Wraps the response of both APIService calls: Gson maps the error flag, a message string and a
 * nested Check, and any key missing from the JSON leaves its field null, including the Boolean
 * error.
 */
package app.onetap.headshot.model;

import com.google.gson.annotations.SerializedName;

public class FirebaseModel {
    @SerializedName("check")
    private Check check;

    @SerializedName("error")
    private Boolean error;

    @SerializedName("message")
    private String message;

    public Check getCheck() {
        return check;
    }

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public void setCheck(Check check) {
        this.check = check;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
