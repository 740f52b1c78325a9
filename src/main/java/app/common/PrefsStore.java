package app.common;

import prefs.Prefs;

/**
 * Writes one value into a named preferences file of the app, without a Context at hand.
 */
public final class PrefsStore {
    private PrefsStore() {
    }

    public static boolean putString(String file, String key, String value) {
        return Prefs.putString(app.settings.AppContext.getContext(), file, key, value);
    }
}
