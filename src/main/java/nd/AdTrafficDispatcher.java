package nd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.webshare.ShareParams;

/**
 * Hands the ads loaded for an ad place ("where") to that place: they wait, oldest first, until the
 * place takes them.
 */
public final class AdTrafficDispatcher {
    private static final Map<String, LinkedList<ShareParams>> pending = new HashMap<>();

    private AdTrafficDispatcher() {
    }

    public static synchronized void dispatch(String where, int sdkType, List<ShareParams> ads) {
        LinkedList<ShareParams> queue = pending.get(where);
        if (queue == null) {
            queue = new LinkedList<>();
            pending.put(where, queue);
        }
        queue.addAll(new ArrayList<>(ads));
    }

    /**
     * The oldest ad waiting for the place, or null when none is.
     */
    public static synchronized ShareParams poll(String where) {
        LinkedList<ShareParams> queue = pending.get(where);
        return queue == null ? null : queue.poll();
    }
}
