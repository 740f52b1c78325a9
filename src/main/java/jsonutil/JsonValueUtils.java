package jsonutil;

/**
 * Values as they go into JSON reports.
 */
public final class JsonValueUtils {
    private JsonValueUtils() {
    }

    /**
     * The value as text; "" for null.
     */
    public static String stringValue(Object value) {
        return value == null ? "" : String.valueOf(value);
    }
}
