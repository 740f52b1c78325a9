/*
 * Names the IDs of two plural resources as constants in a class that cannot be instantiated.
 */
package com.elbebex.tools.camera.scanner;

public final class R$plurals {
    public static final int araapp_framework_num_minutes_ago = 2131689472;
    public static final int framework_num_minutes_ago = 2131689473;

    private R$plurals() {
    }
}
