/*
 * Names the IDs of two raw resources, 2131755010 and 2131755013, as compile-time constants.
 */
package com.elbebex.tools.clean.alone;

public final class R$raw {
    public static final int entities = 2131755010;
    public static final int keep = 2131755013;

    private R$raw() {
    }
}
