package launcher;

import android.content.Context;
import android.content.Intent;

import util.ActivityLauncher;

/**
 * Starts an activity from any context without throwing when nothing takes the intent.
 */
public final class ContextStarter {
    private ContextStarter() {
    }

    public static boolean startActivity(Context context, Intent intent) {
        return ActivityLauncher.start(context, intent);
    }
}
