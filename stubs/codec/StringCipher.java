package codec;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import protocol.PayloadCipher;

/**
 * Stand-in: the text cipher of the config server's answers (the server's secret, not available
 * here). A cipher text is the Base64 of the UTF-8 bytes enciphered with the PayloadCipher stand-in;
 * the config server stand-in makes them. decrypt gives null for a text that is not Base64.
 */
public final class StringCipher {
    private StringCipher() {
    }

    public static String decrypt(String text) {
        try {
            return new String(PayloadCipher.decrypt(Base64.decode(text, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
