/*
 * Encryption pads the text, runs it through the shared run helper and Base64-encodes the result.
 * Decryption Base64-decodes, runs the same helper and reads the bytes back as UTF-8. Key and iv
 * are used as their UTF-8 bytes.
 */
package app.settings;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC of the channel text, padded with spaces to whole blocks, as Base64 text. Decryption
 * keeps the padding (callers trim). A text that cannot be decrypted gives null.
 */
public class ChannelCipher {

    public static String encrypt(String data, String key, String iv) {
        StringBuilder padded = new StringBuilder(data);
        // Counts UTF-8 bytes, not chars. For example, "abc" is 3 bytes and gets 13 spaces to reach
        // 16, while a two-byte character counts twice.
        while (padded.toString().getBytes(StandardCharsets.UTF_8).length % 16 != 0) {
            padded.append(' ');
        }
        byte[] out = run(Cipher.ENCRYPT_MODE, padded.toString().getBytes(StandardCharsets.UTF_8), key, iv);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(String data, String key, String iv) {
        try {
            // Bad Base64 throws IllegalArgumentException, and a length that is not whole blocks
            // fails in run as IllegalStateException; both end as null.
            byte[] out = run(Cipher.DECRYPT_MODE, Base64.decode(data, Base64.NO_WRAP), key, iv);
            return new String(out, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException | IllegalStateException e) {
            return null;
        }
    }

    private static byte[] run(int mode, byte[] input, String key, String iv) {
        try {
            // The key must be 16, 24 or 32 bytes and the iv 16 bytes, or init throws; encrypt
            // passes that on as IllegalStateException.
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return cipher.doFinal(input);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
