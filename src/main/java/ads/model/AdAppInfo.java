/*
 * Plain holder for the app an ad promotes. There are no getters, so fields are read directly.
 * appId starts at -1 and the strings at empty.
 */
package ads.model;

public class AdAppInfo {
    public Integer appId = -1;
    public String packageName = "";
    public String versionName = "";
    public String appName = "";
    public String iconUrl = "";

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
