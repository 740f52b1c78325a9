package tc;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The ad entries (ad kinds with their own entry class, such as the splash ad) the app has.
 */
public final class AdRegistry {
    private static final Set<Class<?>> entries = new LinkedHashSet<>();

    private AdRegistry() {
    }

    public static synchronized void register(Class<?> entry) {
        entries.add(entry);
    }

    public static synchronized boolean isRegistered(Class<?> entry) {
        return entries.contains(entry);
    }
}
