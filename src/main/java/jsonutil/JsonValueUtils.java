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

    /**
     * The text as an int; the default when it is empty or not a number.
     */
    public static int parseInt(String value, int defaultValue) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NullPointerException | NumberFormatException e) {
            return defaultValue;
        }
    }
}
