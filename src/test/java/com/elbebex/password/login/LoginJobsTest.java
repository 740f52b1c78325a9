/*
 * Runs sign-in and registration from the launcher against AccountServer, which is started before
 * each test. Account tasks are made to run on the calling thread, so their callbacks land on the
 * main looper, which click() and the tests drain after each step. Sign-in first creates the
 * account directly through the code, reset and register tasks, then signs in on the login screen.
 * Registration walks the four fragments of KmRegisterActivity, including a recreate. Both flows
 * end with the vault opened and the master password checkable.
 */
package com.elbebex.password.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.elbebex.password.R;
import com.elbebex.password.activity.MainActivity;
import com.elbebex.password.login.activity.KMLoginActivity;
import com.elbebex.password.login.activity.KmRegisterActivity;
import com.elbebex.password.login.fragment.KMMainPassWordFragment;
import com.elbebex.password.login.fragment.KMRegisterFragment;
import com.elbebex.password.login.fragment.KMUserNameFragment;
import com.elbebex.password.login.fragment.KMVerifyCodeFragment;
import com.elbebex.password.login.view.KMLoginBaseInputView;
import com.elbebex.password.settings.activity.LockActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;

import app.account.AccountManager;
import app.account.task.GetCodeTask;
import app.account.task.RegisterTask;
import app.account.task.ResetPasswordTask;
import standin.AccountServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-in and registration, each from the launcher against the account server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        standin.StandIns.startAll(context);
        // Account tasks run in place; their results arrive through the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** The launcher's lock screen opens sign-in, since nobody is signed in. */
    private KMLoginActivity openSignIn() {
        // No one is signed in here, so the lock screen starts the login screen at once, and that
        // screen is built from the started intent.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        LockActivity lock = Robolectric.buildActivity(LockActivity.class, launcher).setup().get();
        Intent next = shadowOf(lock).getNextStartedActivity();
        assertEquals(KMLoginActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(KMLoginActivity.class, next).setup().get();
    }

    /**
     * The login inputs are compound views; text goes into their inner editText.
     */
    private static void type(Activity activity, int inputId, String text) {
        ((KMLoginBaseInputView) activity.findViewById(inputId)).editText.setText(text);
    }

    /**
     * Idling after the click delivers task results posted to the main looper, so the next check
     * sees the screen's reaction.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The register flow shows one fragment at a time in this container; the current one tells
     * which step is on screen.
     */
    private static Object step(KmRegisterActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.km_register_container);
    }

    @Test
    public void signIn() {
        String phone = "13800000001";
        // The account is made through the tasks instead of the screens: a code is requested first,
        // then reset and register use the code the server recorded for this phone.
        GetCodeTask.start((code, msg, data) -> { }, phone);
        shadowOf(Looper.getMainLooper()).idle();
        String code = AccountServer.codeSentTo(phone);
        ResetPasswordTask.start((c, msg, data) -> { }, phone, code);
        // Register's callback asserts a result code of 1; the other callbacks ignore their
        // results.
        RegisterTask.start((c, msg, data) -> assertEquals(1, c), phone, "Vault#2024", "alice", code);
        shadowOf(Looper.getMainLooper()).idle();

        KMLoginActivity activity = openSignIn();
        type(activity, R.id.km_login_phone_input, phone);
        type(activity, R.id.km_login_main_password_input, "Vault#2024");
        // Logging in saves the account at once but keeps the login screen open until the delay
        // below.
        click(activity, R.id.km_login_btn);
        assertTrue(AccountManager.isLoggedIn());
        assertEquals("alice", AccountManager.getLoginBean("").userName);
        assertEquals(phone, AccountManager.getLoginBean("").mobile);
        assertFalse(activity.isFinishing());

        // The vault opens 750 ms after the answer, and the saved key unlocks it from now on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(750));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // checkPassword now matches against the key saved by the login.
        assertTrue(AccountManager.checkPassword("Vault#2024"));
    }

    @Test
    public void register() {
        String phone = "13800000002";
        KMLoginActivity login = openSignIn();
        // The register button starts KmRegisterActivity; its controller is kept so the activity
        // can be recreated later.
        click(login, R.id.km_login_register_btn);
        Intent next = shadowOf(login).getNextStartedActivity();
        ActivityController<KmRegisterActivity> controller = Robolectric.buildActivity(KmRegisterActivity.class, next).setup();
        KmRegisterActivity activity = controller.get();

        assertTrue(step(activity) instanceof KMRegisterFragment);
        type(activity, R.id.km_login_phone_input, phone);
        // The phone step sends a code and moves to code entry, where the get-code button is
        // disabled right after the send.
        click(activity, R.id.km_login_btn);

        assertTrue(step(activity) instanceof KMVerifyCodeFragment);
        assertEquals(phone, activity.getPhone());
        assertFalse(activity.findViewById(R.id.km_register_getvcode).isEnabled());
        String code = AccountServer.codeSentTo(phone);
        ((KMVerifyCodeFragment) step(activity)).codeInput.codeEditText.setText(code);
        // The code the server recorded for this phone passes the check and moves on to the user
        // name step.
        click(activity, R.id.km_login_btn);

        assertTrue(step(activity) instanceof KMUserNameFragment);
        type(activity, R.id.km_user_name_input, "bob");
        click(activity, R.id.km_login_btn);

        // A rotation on the last step keeps the phone, code and user name.
        activity = controller.recreate().get();
        // recreate() destroys and rebuilds the activity, and the password fragment comes back as
        // the current step.
        assertTrue(step(activity) instanceof KMMainPassWordFragment);
        type(activity, R.id.km_login_main_password_input, "Bob-pass-1");
        // The strength label shows as soon as the password is typed, and for this password it
        // reads the km_login_register_password_status_s text.
        TextView strength = ((KMMainPassWordFragment) step(activity)).passwordInput.statusView;
        assertEquals(View.VISIBLE, strength.getVisibility());
        assertEquals(context.getString(R.string.km_login_register_password_status_s), strength.getText().toString());
        click(activity, R.id.km_login_btn);

        // Finishing registration signs the new account in and opens the vault.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AccountManager.isLoggedIn());
        assertEquals("bob", AccountManager.getLoginBean("").userName);
        assertEquals(phone, AccountManager.getLoginBean("").mobile);
        assertTrue(AccountManager.checkPassword("Bob-pass-1"));
    }
}
