package model;

/**
 * The app an ad advertises, as far as the views need it: the link that opens the app when it is
 * already installed.
 */
public class AdAppInfo {

    public String deepLink;

    public String getDeepLink() {
        return deepLink;
    }
}
