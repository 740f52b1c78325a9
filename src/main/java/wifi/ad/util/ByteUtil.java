/*
 * Hex-encodes a byte array, high nibble first; for example, byte -1 (0xFF) gives "ff" and 10 gives
 * "0a".
 */
package wifi.ad.util;

public class ByteUtil {

    /**
     * Lower-case hex, two digits a byte.
     */
    public static String encodeBytes(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16));
            sb.append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }
}
