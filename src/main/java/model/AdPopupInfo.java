package model;

/**
 * The notice the host wants shown when an ad's app download starts or the app is opened (the SDK
 * config's AdConfigImpl carries it).
 */
public class AdPopupInfo {

    public boolean enabled;
    public String title;
    public String message;

    public boolean isEnabled() {
        return enabled;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
