package app.settings;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Message;
import android.os.Process;

import com.elbebex.password.framework.KmBaseApplication;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import o3.BaseMessageHandler;

/**
 * The app's global context, whether the app is in the foreground and runs in its main process, and
 * the app-wide messages: handlers added here get each dispatched message whose id they listen to.
 */
public final class AppContext {
    private static final AppContext instance = new AppContext();
    private static final List<BaseMessageHandler> handlers = new CopyOnWriteArrayList<>();

    private AppContext() {
    }

    public static AppContext getInstance() {
        return instance;
    }

    public static AppContext getApp() {
        return instance;
    }

    public static Context getContext() {
        return KmBaseApplication.getContext();
    }

    public static Context getAppContext() {
        return KmBaseApplication.getContext();
    }

    public static Context get() {
        return KmBaseApplication.getContext();
    }

    /**
     * True when the running process is the app's main one (named after its package).
     */
    public static boolean isMainApp() {
        return getAppContext().getPackageName().equals(Application.getProcessName());
    }

    /**
     * True while this process runs one of the app's visible screens.
     */
    public boolean isAppForeground() {
        ActivityManager manager = (ActivityManager) getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (manager.getRunningAppProcesses() == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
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
