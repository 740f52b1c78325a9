package wifi;

/**
 * Wi-Fi names and passwords as read from outside: one pair of enclosing double quotes is dropped.
 */
public class WifiStringUtils {

    public static String normalize(String value) {
        if (value != null && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
            return value.substring(1, value.length() - 1);
        }
        return value;
    }
}
