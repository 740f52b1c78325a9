package launcher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import util.LogUtil;

/**
 * Starts an activity without letting a missing target or a refused start reach the caller.
 */
public final class ContextStarter {
    private ContextStarter() {
    }

    /**
     * False when no activity takes the intent or the start is refused.
     */
    public static boolean startActivity(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            LogUtil.logException(e);
            return false;
        }
    }
}
