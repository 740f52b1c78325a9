/*
 * Fills the sign-in screen's phone and password fields, presses the sign-in button and reads the
 * warning banner, once per kind of mistake. The checks run in a fixed order: no network comes
 * before empty fields, then an empty phone, an invalid phone, an empty password, and last a
 * refusal from the server. After the refusal no account is logged in and no screen is started.
 * AsyncTask work runs inline, so one main-looper idle after the click settles the whole attempt.
 */
package app.login;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.elbebex.password.R;
import com.elbebex.password.login.activity.KMLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.account.AccountManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** LoginPresenter's checks, each shown in the sign-in screen's warning banner. */
@RunWith(RobolectricTestRunner.class)
public class LoginPresenterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private KMLoginActivity activity;

    @Before
    public void setUp() {
        // Started before the activity is built, so the server-side refusal in the last case has a
        // service to answer it.
        standin.StandIns.startAll(context);
        // Runs AsyncTask bodies on the calling thread instead of a pool.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(KMLoginActivity.class).setup().get();
    }

    private String submit(String phone, String password) {
        activity.phoneInput.editText.setText(phone);
        activity.passwordInput.editText.setText(password);
        activity.findViewById(R.id.km_login_btn).performClick();
        // Runs the posted results and the banner update.
        shadowOf(Looper.getMainLooper()).idle();
        TextView warning = activity.findViewById(R.id.km_login_warning);
        // Every call expects a warning, so a submit that succeeds fails here.
        assertEquals(View.VISIBLE, warning.getVisibility());
        return warning.getText().toString();
    }

    @Test
    public void eachMistakeShowsItsWarning() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored after the offline case.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Offline comes first, even with both fields empty.
        assertEquals(context.getString(R.string.network_offline_error_alert), submit("", ""));
        shadowOf(connectivity).setActiveNetworkInfo(online);

        assertEquals(context.getString(R.string.empty_alert_phone), submit("", "pw"));
        // This number is refused as illegal, and the phone field is cleared afterwards.
        assertEquals(context.getString(R.string.illegal_alert_phone), submit("23800000000", "pw"));
        assertEquals("", activity.phoneInput.getText());
        assertEquals(context.getString(R.string.empty_alert_verify_password), submit("13800000003", ""));

        // A refusal from the server shows its message; nothing is saved.
        assertEquals("Wrong phone number or password", submit("13800000003", "never-registered"));
        assertFalse(AccountManager.isLoggedIn());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
