/*
 * Tests the lock screen reached through the launcher intent. With no account it hands off to
 * sign-in and finishes. With a saved account it sends its analytics events and checks the master
 * password. AnalyticsLogger queues events that reach AnalyticsServer only on flush(), so the test
 * flushes and clears first and counts only this launch's events.
 */
package com.elbebex.password.settings;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.elbebex.password.R;
import com.elbebex.password.activity.MainActivity;
import com.elbebex.password.login.activity.KMLoginActivity;
import com.elbebex.password.settings.activity.LockActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.settings.AnalyticsLogger;
import standin.AnalyticsServer;

import static com.elbebex.password.TestAccount.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The lock screen, started from the launcher intent, and its events at the analytics server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LockActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private ActivityController<LockActivity> launch() {
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The manifest's launcher activity must be the lock screen, so every launch starts there.
        assertEquals(LockActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(LockActivity.class, launcher).setup();
    }

    @Test
    public void nobodySignedInOpensSignIn() {
        LockActivity activity = launch().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(KMLoginActivity.class.getName(), next.getComponent().getClassName());
        // The lock screen finishes after the hand-off, so it does not stay beneath sign-in.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signedInLaunchRecordsItsEventsAndTheRightPasswordUnlocksIntoMain() throws Exception {
        AnalyticsLogger.flush(); // the events that earlier tests queued
        AnalyticsServer.clear();
        signIn("s3cret!");
        LockActivity activity = launch().get();
        // With an account saved, the lock screen starts nothing until a password is given.
        assertNull(shadowOf(activity).getNextStartedActivity());
        AnalyticsLogger.flush();
        List<JSONObject> into = AnalyticsServer.received("pswd_into");
        // One launch sends exactly one pswd_into event, for the category module, and one lockpage
        // page event.
        assertEquals(1, into.size());
        assertEquals("category", into.get(0).getJSONObject("ext").getString("module"));
        List<JSONObject> page = AnalyticsServer.received("lockpage");
        assertEquals(1, page.size());
        assertEquals("page", page.get(0).getJSONObject("ext").getString("type"));

        EditText input = activity.findViewById(R.id.km_lock_main_pwd_input);
        // Input of only spaces counts as empty and gets the empty-password toast.
        input.setText("  ");
        activity.findViewById(R.id.km_lock_ok_btn).performClick();
        assertEquals(context.getString(R.string.empty_alert_verify_password), ShadowToast.getTextOfLatestToast());

        input.setText("wrong");
        activity.findViewById(R.id.km_lock_ok_btn).performClick();
        // A wrong password shows the error toast and keeps the screen open for another try.
        assertEquals(context.getString(R.string.km_lock_error), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        input.setText("s3cret!");
        activity.findViewById(R.id.km_lock_ok_btn).performClick();
        // The right password starts the main screen and finishes the lock screen.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
