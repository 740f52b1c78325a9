package flags;

import prefs.Prefs;

/**
 * Named on/off flags of the app, kept with Prefs' flags.
 */
public class FlagStore {

    public static boolean isSet(String name) {
        return Prefs.getFlag(name, false);
    }
}
