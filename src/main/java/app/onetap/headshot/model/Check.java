package app.onetap.headshot.model;

import w5.b_2;

/**
 * JSON keys come from the annotation strings, not from the field names. The field is _package
 * because package is a Java keyword.
 */
public class Check {
    @b_2("package")
    private String _package;

    @b_2("appname")
    private String appname;

    @b_2("version_name")
    private String versionName;

    /**
     * The numeric fields are boxed, so a missing key leaves null. Unboxing versionCode,
     * forceUpdate or isNewApp then throws a NullPointerException.
     */
    @b_2("version_code")
    private Integer versionCode;

    @b_2("new_app_name")
    private String newAppName;

    @b_2("new_app_link")
    private String newAppLink;

    @b_2("update_message")
    private String updateMessage;

    /**
     * forceUpdate and isNewApp are numeric flags, not booleans.
     */
    @b_2("force_update")
    private Integer forceUpdate;

    @b_2("is_new_app")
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
