/*
 * Turns text into a hex digest: its UTF-8 bytes go through the named MessageDigest algorithm, and
 * each byte is written as two lower-case hex digits.
 */
package digest;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digests of texts in lower-case hex: the MD5 names cached files.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static String hash(String content) {
        return hex("MD5", content);
    }

    public static String hex(String algorithm, String content) {
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(content.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns the signed byte into 0 to 255, so a byte of -1 is
                // written as "ff".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // An unknown algorithm name is thrown as an unchecked exception.
            throw new IllegalStateException(e);
        }
    }
}
