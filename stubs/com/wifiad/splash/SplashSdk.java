package com.wifiad.splash;

/**
 * Stand-in: the splash ad SDK (an outside library). init() starts it once; isB1Enabled() answers
 * whether the SDK runs its B1 variant, as set with setB1Enabled. It shows no ads.
 */
public final class SplashSdk {
    private static boolean initialized;
    private static boolean b1Enabled;

    private SplashSdk() {
    }

    public static synchronized void init() {
        initialized = true;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }

    public static synchronized boolean isB1Enabled() {
        return b1Enabled;
    }

    public static synchronized void setB1Enabled(boolean enabled) {
        b1Enabled = enabled;
    }
}
