package app.onetap.headshot.model;

import w5.b_2;

/**
 * This is the top-level response. check, error and message stay null when their keys are absent.
 */
public class FirebaseModel {
    @b_2("check")
    private Check check;

    @b_2("error")
    private Boolean error;

    @b_2("message")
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
