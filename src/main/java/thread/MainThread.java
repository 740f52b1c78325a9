package thread;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs code on the main (UI) thread.
 */
public final class MainThread {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainThread() {
    }

    public static void post(Runnable task) {
        HANDLER.post(task);
    }
}
