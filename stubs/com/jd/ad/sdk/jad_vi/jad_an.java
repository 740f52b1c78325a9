package com.jd.ad.sdk.jad_vi;

/**
 * Stand-in: an ad model of an ad network's SDK (not available here; its name is the SDK's
 * obfuscated one). The app only passes it to its loader factories; it carries nothing.
 */
public class jad_an {
}
