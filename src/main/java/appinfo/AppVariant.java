package appinfo;

import app.settings.AppContext;

/**
 * Which build of the app this is.
 */
public final class AppVariant {
    private AppVariant() {
    }

    /**
     * True for the lite ("jisu") build, whose package name says so.
     */
    public static boolean isJisuVersion() {
        return AppContext.getContext().getPackageName().contains("jisu");
    }
}
