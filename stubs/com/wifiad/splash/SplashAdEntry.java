package com.wifiad.splash;

/**
 * Stand-in: the splash ad SDK's entry class, which the app registers with its ad registry
 * (tc.AdRegistry). It has no members.
 */
public class SplashAdEntry {
}
