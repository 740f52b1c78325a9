package com.elbebex.core;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in: the native cipher library (not available here). s15 and s14 are exact inverses on any
 * bytes: each XORs the input with a key stream made from SHA-256 of the key and a block counter.
 * Null input gives null.
 */
public final class WkSecretKeyNativeNew {
    private WkSecretKeyNativeNew() {
    }

    public static byte[] s15(byte[] data, String key, Context context) {
        return crypt(data, key);
    }

    public static byte[] s14(byte[] data, String key, Context context) {
        return crypt(data, key);
    }

    private static byte[] crypt(byte[] data, String key) {
        if (data == null) {
            return null;
        }
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            byte[] out = new byte[data.length];
            byte[] block = null;
            for (int i = 0; i < data.length; i++) {
                if (i % 32 == 0) {
                    sha.update(key.getBytes(StandardCharsets.UTF_8));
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
