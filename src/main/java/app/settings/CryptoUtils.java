package app.settings;

import android.content.Context;

/**
 * Per-app crypto details: the suffix that keeps this app's files on shared storage apart from
 * those of the other apps of the same maker.
 */
public final class CryptoUtils {
    private CryptoUtils() {
    }

    /**
     * "_" and the package name, or null without a context.
     */
    public static String getSuffix(Context context) {
        return context == null ? null : "_" + context.getPackageName();
    }
}
