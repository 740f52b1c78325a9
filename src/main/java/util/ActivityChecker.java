package util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Whether the screen behind a context is still there: an activity that is finishing or destroyed
 * is not.
 */
public final class ActivityChecker {
    private ActivityChecker() {
    }

    public static boolean isAlive(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }
}
