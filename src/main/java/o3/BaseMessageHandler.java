package o3;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A handler on the main thread that carries the message ids it listens to; the app sends it only
 * messages with one of those ids (AppContext.addMessageHandler).
 */
public class BaseMessageHandler extends Handler {
    private final int[] ids;

    public BaseMessageHandler(int[] ids) {
        super(Looper.getMainLooper());
        this.ids = ids;
    }

    public boolean handles(int what) {
        if (ids != null) {
            for (int id : ids) {
                if (id == what) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void handleMessage(Message msg) {
    }
}
