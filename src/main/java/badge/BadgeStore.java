package badge;

import prefs.Prefs;

/**
 * The app icon badge's state and hint, each with the Wi-Fi name it belongs to, kept in the "badge"
 * preferences file.
 */
public class BadgeStore {
    private static final String FILE = "badge";

    public static void setState(int state) {
        Prefs.saveInt(FILE, "state", state);
    }

    public static void setStateSsid(String ssid) {
        Prefs.saveString(FILE, "state_ssid", ssid);
    }

    public static void setHintType(int type) {
        Prefs.saveInt(FILE, "hint_type", type);
    }

    public static void setHintSsid(String ssid) {
        Prefs.saveString(FILE, "hint_ssid", ssid);
    }
}
