/*
 * Holds the update-check record that Gson fills from the JSON object under the check key of
 * FirebaseModel; each field maps to the snake_case key named in its SerializedName, and plain
 * getters and setters expose them.
 */
package app.onetap.headshot.model;

import com.google.gson.annotations.SerializedName;

public class Check {
    /**
     * The field is named _package because package is a reserved word in Java, while the JSON key
     * stays package.
     */
    @SerializedName("package")
    private String _package;

    @SerializedName("appname")
    private String appname;

    @SerializedName("version_name")
    private String versionName;

    /**
     * Boxed Integer, so a response without version_code leaves it null, and unboxing the getter
     * result into an int would then throw NullPointerException.
     */
    @SerializedName("version_code")
    private Integer versionCode;

    @SerializedName("new_app_name")
    private String newAppName;

    @SerializedName("new_app_link")
    private String newAppLink;

    @SerializedName("update_message")
    private String updateMessage;

    /**
     * These flags arrive as JSON numbers rather than booleans, and like versionCode they stay null
     * when the key is absent, so check for null or compare with equals before testing them.
     */
    @SerializedName("force_update")
    private Integer forceUpdate;

    @SerializedName("is_new_app")
    private Integer isNewApp;

    public String getAppname() {
        return appname;
    }

    public Integer getForceUpdate() {
        return forceUpdate;
    }

    public Integer getIsNewApp() {
        return isNewApp;
    }

    public String getNewAppLink() {
        return newAppLink;
    }

    public String getNewAppName() {
        return newAppName;
    }

    public String getPackage() {
        return _package;
    }

    public String getUpdateMessage() {
        return updateMessage;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setForceUpdate(Integer forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setIsNewApp(Integer isNewApp) {
        this.isNewApp = isNewApp;
    }

    public void setNewAppLink(String newAppLink) {
        this.newAppLink = newAppLink;
    }

    public void setNewAppName(String newAppName) {
        this.newAppName = newAppName;
    }

    public void setPackage(String _package) {
        this._package = _package;
    }

    public void setUpdateMessage(String updateMessage) {
        this.updateMessage = updateMessage;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
