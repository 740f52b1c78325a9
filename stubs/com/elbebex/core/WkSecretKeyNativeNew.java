package com.elbebex.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the native cipher library (libwkcore's s14/s15, which cannot be had here), in Java.
 * s15 and s14 are exact inverses on any bytes of any length: s14(s15(x)) == x and
 * s15(s14(x)) == x, and both keep the length. The cipher is a 4-round Feistel network over the two
 * halves of the data, with HMAC-SHA256 as round function. Its key is derived from the key name the
 * caller passes and a 256-bit secret that the app generates on first use and keeps in its private
 * preferences; no key is written in the source. Null data, a null key name or no context give null.
 */
public final class WkSecretKeyNativeNew {
    private static final String PREFS = "wk_native_secret";
    private static final int ROUNDS = 4;

    private WkSecretKeyNativeNew() {
    }

    public static byte[] s15(byte[] data, String key, Context context) {
        return crypt(data, key, context, true);
    }

    public static byte[] s14(byte[] data, String key, Context context) {
        return crypt(data, key, context, false);
    }

    private static byte[] crypt(byte[] data, String key, Context context, boolean forward) {
        if (data == null || key == null || context == null) {
            return null;
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret(context), "HmacSHA256"));
            byte[] roundKey = mac.doFinal(key.getBytes("UTF-8"));
            mac.init(new SecretKeySpec(roundKey, "HmacSHA256"));

            byte[] out = data.clone();
            int half = out.length / 2;
            for (int i = 0; i < ROUNDS; i++) {
                int round = forward ? i : ROUNDS - 1 - i;
                // Even rounds change the right half from the left, odd rounds the left from the
                // right; each round leaves its input half as it was, so running the rounds
                // backwards undoes them.
                if (round % 2 == 0) {
                    xorStream(mac, round, out, 0, half, out, half, out.length - half);
                } else {
                    xorStream(mac, round, out, half, out.length - half, out, 0, half);
                }
            }
            return out;
        } catch (GeneralSecurityException | java.io.UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * XORs target[to, to+length) with the HMAC stream of (round, block counter, source part).
     */
    private static void xorStream(Mac mac, int round, byte[] source, int from, int sourceLength,
                                  byte[] target, int to, int length) {
        int done = 0;
        for (int counter = 0; done < length; counter++) {
            mac.update((byte) round);
            mac.update(new byte[]{(byte) (counter >>> 24), (byte) (counter >>> 16), (byte) (counter >>> 8), (byte) counter});
            mac.update(source, from, sourceLength);
            byte[] block = mac.doFinal();
            for (int j = 0; j < block.length && done < length; j++, done++) {
                target[to + done] ^= block[j];
            }
        }
    }

    private static synchronized byte[] secret(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String saved = prefs.getString("secret", null);
        if (saved != null) {
            return Base64.decode(saved, Base64.NO_WRAP);
        }
        byte[] secret = new byte[32];
        new SecureRandom().nextBytes(secret);
        prefs.edit().putString("secret", Base64.encodeToString(secret, Base64.NO_WRAP)).commit();
        return secret;
    }
}
