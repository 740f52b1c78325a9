package o3;

import android.os.Handler;
import android.os.Looper;

/**
 * A main-thread handler that carries the message ids it listens to; registered with
 * app.settings.AppContext.addMessageHandler, it receives only the messages with those ids.
 */
public class BaseMessageHandler extends Handler {
    private final int[] ids;

    public BaseMessageHandler(int[] ids) {
        super(Looper.getMainLooper());
        this.ids = ids != null ? ids.clone() : new int[0];
    }

    public boolean accepts(int what) {
        for (int id : ids) {
            if (id == what) {
                return true;
            }
        }
        return false;
    }
}
