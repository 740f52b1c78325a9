/*
 * Keeps a static list of callbacks. Each post queues one task on the main looper, and that task
 * hands the message type to every callback registered when it runs.
 */
package common;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app-wide message bus: a posted message type reaches every registered callback on the main
 * thread.
 */
public final class MsgBus {
    /**
     * Copy-on-write, so a callback may register or unregister during delivery without breaking the
     * loop, which keeps iterating the list as it was when the loop began.
     */
    private static final List<MsgCallback> callbacks = new CopyOnWriteArrayList<>();

    private MsgBus() {
    }

    public static void register(MsgCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public static void unregister(MsgCallback callback) {
        callbacks.remove(callback);
    }

    public static void post(final String msgType) {
        // Delivery is always deferred, even when posting from the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (MsgCallback callback : callbacks) {
                    callback.onMsgCallback(msgType);
                }
            }
        });
    }
}
