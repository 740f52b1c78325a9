package util;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Starts screens and shows short messages for the app's views.
 */
public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    /**
     * Starts the intent; from a context that is not an activity the intent gets a new task.
     * Returns false when no activity takes it.
     */
    public static boolean start(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (android.content.ActivityNotFoundException e) {
            LogUtil.logException(e);
            return false;
        }
    }

    public static boolean startActivity(Context context, Intent intent) {
        return start(context, intent);
    }

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
