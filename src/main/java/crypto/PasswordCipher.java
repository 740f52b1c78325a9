/*
 * Seals and opens vault passwords with AES-GCM. Both directions derive the same 256-bit key by
 * SHA-256 over the key and then the secret, so a text opens only with the exact pair used to seal
 * it. Sealing puts a random 12-byte IV before the sealed bytes and Base64-encodes the whole;
 * opening reads the IV back from the first 12 bytes. Any failure is logged and turned into null
 * rather than thrown.
 */
package crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import util.LogUtil;

/**
 * Encrypts the vault's passwords: AES-GCM under a key made from the vault key and the app's secret.
 * The text is Base64 of a fresh 12-byte IV followed by the cipher text. A null text or key, a wrong
 * key or a damaged text give null.
 */
public final class PasswordCipher {
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int IV_LENGTH = 12;
    /**
     * A 128-bit tag makes each sealed result 16 bytes longer than its UTF-8 text: a 10-byte
     * password gives 12 + 10 + 16 = 38 bytes, which Base64 turns into 52 characters.
     */
    private static final int TAG_BITS = 128;

    private PasswordCipher() {
    }

    public static String encrypt(String text, String key, String secret) {
        if (text == null || key == null) {
            return null;
        }
        try {
            byte[] iv = new byte[IV_LENGTH];
            // A fresh IV on each call, as GCM needs a new IV for each text under one key; it also
            // makes equal passwords seal to different texts.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey(key, secret), new GCMParameterSpec(TAG_BITS, iv));
            byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] out = Arrays.copyOf(iv, IV_LENGTH + sealed.length);
            System.arraycopy(sealed, 0, out, IV_LENGTH, sealed.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            LogUtil.logException(e);
            return null;
        }
    }

    public static String decrypt(String text, String key, String secret) {
        if (text == null || key == null) {
            return null;
        }
        try {
            byte[] in = Base64.decode(text, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // A text shorter than the IV, or one with any byte changed, fails here or at the tag
            // check in doFinal, and the catch returns null.
            cipher.init(Cipher.DECRYPT_MODE, secretKey(key, secret), new GCMParameterSpec(TAG_BITS, in, 0, IV_LENGTH));
            return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (Exception e) {
            LogUtil.logException(e);
            return null;
        }
    }

    private static SecretKeySpec secretKey(String key, String secret) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(key.getBytes(StandardCharsets.UTF_8));
        // A null secret is skipped, so the key then comes from the vault key alone.
        if (secret != null) {
            digest.update(secret.getBytes(StandardCharsets.UTF_8));
        }
        return new SecretKeySpec(digest.digest(), "AES");
    }
}
