package protocol;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.elbebex.password.framework.KmBaseApplication;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in: the payload cipher the app shares with its servers (the servers' secret, not available
 * here). encrypt and decrypt are inverses: each XORs the bytes with a key stream made from SHA-256
 * of a key and a block counter. The key is made by the app on first use and kept in its
 * preferences; the server stand-ins, in the same process, use this class too. Null gives null.
 * sign is the hex HMAC-SHA256 of a text under the same key (the signature of a request's params).
 */
public final class PayloadCipher {
    private static String key;

    private PayloadCipher() {
    }

    public static byte[] encrypt(byte[] data) {
        return crypt(data);
    }

    public static byte[] decrypt(byte[] data) {
        return crypt(data);
    }

    public static String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static synchronized String key() {
        if (key == null) {
            SharedPreferences prefs = KmBaseApplication.getContext().getSharedPreferences("payload_cipher", Context.MODE_PRIVATE);
            key = prefs.getString("key", null);
            if (key == null) {
                byte[] bytes = new byte[32];
                new SecureRandom().nextBytes(bytes);
                key = Base64.encodeToString(bytes, Base64.NO_WRAP);
                prefs.edit().putString("key", key).commit();
            }
        }
        return key;
    }

    private static byte[] crypt(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            byte[] secret = key().getBytes(StandardCharsets.UTF_8);
            byte[] out = new byte[data.length];
            byte[] block = null;
            for (int i = 0; i < data.length; i++) {
                if (i % 32 == 0) {
                    sha.update(secret);
                    sha.update(new byte[]{(byte) (i >>> 29), (byte) (i >>> 21), (byte) (i >>> 13), (byte) (i >>> 5)});
                    block = sha.digest();
                }
                out[i] = (byte) (data[i] ^ block[i % 32]);
            }
            return out;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
