/*
 * Names the IDs of XML resources as compile-time constants in a final class that cannot be
 * instantiated. The first ten names and values match the xml classes of the other two packages,
 * and javac inlines these values into every class that reads them.
 */
package com.elbebex.tools.clean.alone;

public final class R$xml {
    public static final int accessibilityservice = 2132017152;
    public static final int appara_file_paths = 2132017153;
    public static final int araapp_framework_empty = 2132017154;
    public static final int bd_file_paths = 2132017156;
    public static final int file_paths = 2132017157;
    public static final int framework_empty = 2132017162;
    public static final int gdt_file_path = 2132017163;
    public static final int ksad_file_paths = 2132017165;
    public static final int oneid_keep = 2132017166;
    public static final int perms_accessibility = 2132017167;
    /**
     * This is the only name that neither of the other xml classes declares, and its value
     * 2132017169 comes after the unnamed 2132017168.
     */
    public static final int settings_about = 2132017169;

    private R$xml() {
    }
}
