/*
 * Keeps listener lists per channel name in a static map and calls each listener of a channel, in
 * the order they registered, on the thread that dispatches.
 */
package dispatcher;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Delivers message objects to the listeners of a channel (such as "benefit").
 */
public final class MsgDispatcher {
    /**
     * The map is guarded by the class lock; each list is copy-on-write, so delivery runs over a
     * snapshot and a listener may unregister while a message is being delivered.
     */
    private static final Map<String, List<Listener>> listeners = new HashMap<>();

    public interface Listener {
        void onMessage(Object msg);
    }

    private MsgDispatcher() {
    }

    public static synchronized void register(String channel, Listener listener) {
        List<Listener> list = listeners.get(channel);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            listeners.put(channel, list);
        }
        // The same listener can be added twice and then gets each message twice; remove takes out
        // one of them.
        list.add(listener);
    }

    public static synchronized void unregister(String channel, Listener listener) {
        List<Listener> list = listeners.get(channel);
        if (list != null) {
            list.remove(listener);
        }
    }

    public static void dispatch(String channel, Object msg) {
        List<Listener> list;
        synchronized (MsgDispatcher.class) {
            // Only the lookup is locked, so listeners called below may register or unregister
            // without blocking.
            list = listeners.get(channel);
        }
        if (list != null) {
            for (Listener listener : list) {
                listener.onMessage(msg);
            }
        }
    }
}
