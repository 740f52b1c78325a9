package jsonutil;

/**
 * Null-safe conversions of values put into or read from JSON.
 */
public final class JsonValueUtils {
    private JsonValueUtils() {
    }

    /**
     * The value's text; null gives "".
     */
    public static String stringValue(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * The decimal number in the text (surrounding blanks allowed); missing or not a number gives
     * the default.
     */
    public static int parseInt(String text, int def) {
        if (text == null) {
            return def;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
