package app.sorcery.report;

/**
 * The time the request reports carry.
 */
public final class TimeSource {
    private TimeSource() {
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
