/*
 * Robolectric tests of when coming back to the main screen starts the lock screen.
 * leaveAndComeBack takes a running MainActivity through pause and stop, moves the shadow clock
 * forward by the time away, restarts and resumes it, and returns the next activity intent the
 * application recorded as started. That intent is null when nothing was started. Each test first
 * unlocks through the LockManager singleton, then sets the auto-lock time or lock-on-exit through
 * SettingsPrefs before leaving.
 */
package com.elbebex.password.settings;

import android.content.Intent;

import com.elbebex.password.activity.MainActivity;
import com.elbebex.password.settings.activity.LockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import common.SettingsPrefs;
import lock.LockManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Coming back to the app locks the vault after the auto-lock time away, or at once with lock on exit. */
@RunWith(RobolectricTestRunner.class)
public class LockRulesTest {
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    private Intent leaveAndComeBack(ActivityController<MainActivity> main, Duration away) {
        main.pause().stop();
        // Moving the shadow clock stands for the time spent away, so no test has to wait in real
        // time.
        ShadowSystemClock.advanceBy(away);
        main.restart().resume();
        // Taking the intent removes it from the application's queue, so each later call sees only
        // what was started after it.
        return app.getNextStartedActivity();
    }

    @Test
    public void comingBackLocksAfterTheAutoLockTimeOrAtOnceWithLockOnExit() {
        LockManager.getInstance().unlock();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        SettingsPrefs.setLockTime(5);

        // Four minutes is under the five set above, so no lock screen is started and the call
        // returns null.
        assertNull(leaveAndComeBack(main, Duration.ofMinutes(4)));

        // Exactly five minutes already locks, so reaching the auto-lock time counts and not just
        // passing it.
        Intent lock = leaveAndComeBack(main, Duration.ofMinutes(5));
        assertEquals(LockActivity.class.getName(), lock.getComponent().getClassName());

        // The step before left the vault locked, so it is unlocked again before lock on exit is
        // checked on its own.
        LockManager.getInstance().unlock();
        SettingsPrefs.setLockOnExit(true);
        // One second away is far under the five-minute time, so only lock on exit can account for
        // the lock screen here.
        lock = leaveAndComeBack(main, Duration.ofSeconds(1));
        assertEquals(LockActivity.class.getName(), lock.getComponent().getClassName());
    }

    @Test
    public void aLockScreenLeftWithoutThePasswordLeavesLockingOn() {
        LockManager.getInstance().unlock();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        SettingsPrefs.setLockOnExit(true);
        // Opened from outside the app, Back closes it.
        Robolectric.buildActivity(LockActivity.class, new Intent().putExtra("from", 1)).setup().pause().stop().destroy();
        // The lock screen was destroyed without a password being entered, yet leaving for a second
        // still locks, so closing it does not turn locking off.
        Intent lock = leaveAndComeBack(main, Duration.ofSeconds(1));
        assertEquals(LockActivity.class.getName(), lock.getComponent().getClassName());
    }
}
