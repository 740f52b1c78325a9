package lock;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import com.elbebex.password.framework.KmBaseApplication;
import com.elbebex.password.settings.activity.LockActivity;

import common.SettingsPrefs;
import util.ActivityLauncher;

/**
 * Whether the vault is locked, and whether locking is turned on. Locking while it is on closes the
 * open screens and brings up the lock screen as an in-app entry (no "from"): Back there sends the
 * app to the back, and only the master password opens the main screen again. Coming back to the app
 * locks it when the user asked to lock on leaving, or after being away for the auto-lock time.
 */
public final class LockManager implements Application.ActivityLifecycleCallbacks {
    private static final LockManager INSTANCE = new LockManager();

    private boolean lockEnabled = true;
    private boolean locked = true;
    private int startedActivities;
    private long leftAt;

    private LockManager() {
    }

    public static LockManager getInstance() {
        return INSTANCE;
    }

    /**
     * Called once by the Application: the vault starts locked and follows the app's screens.
     */
    public void attach(Application application) {
        lockEnabled = true;
        locked = true;
        startedActivities = 0;
        leftAt = 0;
        application.registerActivityLifecycleCallbacks(this);
    }

    public void setLockEnabled(boolean enabled) {
        this.lockEnabled = enabled;
    }

    public boolean isLockEnabled() {
        return lockEnabled;
    }

    /**
     * Locks the vault; while locking is on, the lock screen comes up over the open screen.
     */
    public void lock() {
        locked = true;
        if (!lockEnabled) {
            return;
        }
        Context context = KmBaseApplication.getContext();
        Intent intent = new Intent(context, LockActivity.class);
        intent.setPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ActivityLauncher.start(context, intent);
    }

    public void unlock() {
        locked = false;
        lockEnabled = true;
    }

    public boolean isLocked() {
        return locked;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedActivities++ == 0 && leftAt > 0) {
            long away = SystemClock.elapsedRealtime() - leftAt;
            if (SettingsPrefs.isLockOnExit() || away >= SettingsPrefs.getLockTime() * 60_000L) {
                lock();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedActivities == 0) {
            leftAt = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
