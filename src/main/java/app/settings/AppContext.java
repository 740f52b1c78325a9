package app.settings;

import android.content.Context;
import android.os.Message;

import com.elbebex.password.framework.KmBaseApplication;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import o3.BaseMessageHandler;

/**
 * The app's global context, and the app-wide messages: handlers added here get each dispatched
 * message whose id they listen to.
 */
public final class AppContext {
    private static final List<BaseMessageHandler> handlers = new CopyOnWriteArrayList<>();

    private AppContext() {
    }

    public static Context getContext() {
        return KmBaseApplication.getContext();
    }

    public static void addMessageHandler(BaseMessageHandler handler) {
        handlers.add(handler);
    }

    /**
     * Sends a copy of the message to every handler registered for its id.
     */
    public static void dispatch(Message msg) {
        for (BaseMessageHandler handler : handlers) {
            if (handler.handles(msg.what)) {
                handler.sendMessage(Message.obtain(msg));
            }
        }
    }
}
