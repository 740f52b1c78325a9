/*
 * Encrypts text with AES in CBC mode without cipher padding, so the input is first padded with
 * spaces to a 16-byte multiple. Null or empty input gives an empty string. A missing key or IV, or
 * any cipher failure such as a key length AES rejects, returns the plaintext unchanged. Key, IV
 * and text use the platform default charset.
 */
package wifi.ad.util;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {
    public static String encryptAes(String data, String key, String iv) {
        if (data == null || data.length() == 0) {
            return "";
        }
        if (key == null || key.length() == 0
                || iv == null || iv.length() == 0) {
            return data;
        }
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes());
        SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(),
                "AES");
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
            return ByteUtil.encodeBytes(cipher.doFinal(padToBlock(data).getBytes()));
        } catch (Exception es) {
            AdLog.logException(es);
        }
        return data;
    }

    // 用空格补齐到16的整数倍，NoPadding模式需要
    public static String padToBlock(String data) {
        // Counts bytes, not chars. For example, 20 bytes leaves remain 4, so 12 spaces are added;
        // input already a multiple of 16 still gets 16.
        int remain = data.getBytes().length % 16;
        int padCount = 16 - remain;
        for (int i = 0; i < padCount; i++) {
            data += " ";
        }
        return data;
    }
}
