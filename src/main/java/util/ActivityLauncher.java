/*
 * Stateless static helpers over Android APIs. startActivity and showMessage only pass through to
 * start and showToast, and getString reads through the application context, so it needs no caller
 * context.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.elbebex.password.framework.KmBaseApplication;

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
        if (!(context instanceof Activity)) {
            // A context that is not an activity has no task to put the screen in, so the platform
            // requires FLAG_ACTIVITY_NEW_TASK. The flag is added to the caller's own intent.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (android.content.ActivityNotFoundException | SecurityException e) {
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

    public static void showMessage(Context context, int resId) {
        showToast(context, resId);
    }

    public static String getString(int resId) {
        return KmBaseApplication.getContext().getString(resId);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager, no active network, or a network that is not connected all give false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static int dip2px(Context context, int dip) {
        // Adding 0.5 before the cast rounds to the nearest pixel. For example, 3 dip at density
        // 1.5 is 4.5, plus 0.5 gives 5.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
