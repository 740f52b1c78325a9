package app.account.task;

import android.content.Context;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.net.ServerSocket;

import app.account.PasswordKeyManager;
import app.settings.ServerSettings;
import standin.AccountServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The account tasks' failure paths: no server, and the server's refusals. */
@RunWith(RobolectricTestRunner.class)
public class AccountTasksTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Object[] result = new Object[3];

    @Before
    public void setUp() {
        // Runs AsyncTask work on the calling thread, so only delivery of the result on the main
        // looper is left for done to drain.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private void keep(int code, String msg, Object data) {
        result[0] = code;
        result[1] = msg;
        result[2] = data;
    }

    private void done() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void unreachableServerGivesCodeZeroWithTheReason() throws Exception {
        int port;
        // Binding port 0 takes a free port, and closing it at once leaves a port that nothing
        // listens on, so the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        ServerSettings.setBaseUrl(context, "account", "http://127.0.0.1:" + port);

        LoginTask.start(this::keep, "13800000004", "pw");
        done();
        assertEquals(0, result[0]);
        assertFalse(((String) result[1]).isEmpty());
        assertNull(result[2]);
        // A failed login must leave no password key behind.
        assertNull(PasswordKeyManager.getKey());

        ResetPasswordTask.start(this::keep, "13800000004", "123456");
        done();
        assertEquals(0, result[0]);
        assertFalse(((String) result[1]).isEmpty());
    }

    @Test
    public void refusalsCarryTheServerCodeAndMessage() {
        standin.StandIns.startAll(context);
        String phone = "13800000005";
        GetCodeTask.start(this::keep, phone);
        done();
        assertEquals(1, result[0]);
        String code = AccountServer.codeSentTo(phone);
        // Picks a six-digit code that surely differs from the one sent.
        String wrong = code.equals("000000") ? "111111" : "000000";

        ResetPasswordTask.start(this::keep, phone, wrong);
        done();
        assertEquals(AccountServer.WRONG_CODE, result[0]);
        // A refusal reports empty data rather than null.
        assertEquals("", result[2]);

        // The code was never checked, so it cannot register the phone.
        RegisterTask.start(this::keep, phone, "pw123456", "carol", code);
        done();
        assertEquals(AccountServer.WRONG_CODE, result[0]);
    }
}
