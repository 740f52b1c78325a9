/*
 * Validates the phone and password entered on the login screen, reports problems to the LoginView
 * as styled warnings, and runs LoginTask once the input passes. A failed task result shows the
 * task's message. A successful one schedules onLoginSuccess on the main thread after a short
 * delay. Every rejection goes through showWarning, so each shares the same styling.
 */
package app.login;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.elbebex.password.R;
import com.elbebex.password.framework.KmBaseApplication;

import app.account.AccountManager;
import app.account.task.LoginTask;
import app.base.BasePresenter;
import app.codec.Callback;
import app.common.ResourceUtils;
import app.login.view.LoginView;
import util.ActivityLauncher;

public class LoginPresenter extends BasePresenter {

    public Context context;
    public LoginView view;
    public Handler handler;

    public LoginPresenter(Context context, LoginView view) {
        this.view = view;
        this.context = context;
        // Bound to the main looper, so the delayed success call runs on the UI thread whatever
        // thread posts it.
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * 校验用户输入
     */
    public boolean checkInput(String phone, String password) {
        // Checks run in the order network, phone, password and stop at the first failure, so only
        // one warning shows. For example, being offline with an empty phone reports only the
        // offline message.
        if (!ActivityLauncher.isNetworkAvailable(KmBaseApplication.getContext())) {
            String warning = ActivityLauncher.getString(R.string.network_offline_error_alert);
            showWarning(warning);
            return false;
        }
        if (!checkPhone(phone)) return false;
        if (TextUtils.isEmpty(password)) {
            view.clearPassword();
            String warning = ActivityLauncher.getString(R.string.empty_alert_verify_password);
            showWarning(warning);
            return false;
        }
        return true;
    }

    // Notifies the view of the successful login after a short delay.
    public final void postDelayed() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.onLoginSuccess();
            }
        }, 750);
    }

    /**
     * Empty and malformed phones get different messages, but both clear the phone field before the
     * warning is shown.
     */
    public final boolean checkPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            view.clearPhone();
            String warning = ResourceUtils.getString(R.string.empty_alert_phone);
            showWarning(warning);
            return false;
        }
        if (!ResourceUtils.isValidPhone(phone)) {
            view.clearPhone();
            String warning = ResourceUtils.getString(R.string.illegal_alert_phone);
            showWarning(warning);
            return false;
        }
        return true;
    }

    public void showWarning(String msg) {
        // Every warning uses this same red background drawable and warning colour.
        Drawable background = ResourceUtils.getDrawable(R.drawable.km_login_red);
        int backgroundColor = ResourceUtils.getColor(R.color.km_colorWarn);
        view.setWarning(msg, background, backgroundColor);
    }

    public void verifyPassword(String phone, String password) {
        if (!checkInput(phone, password)) {
            return;
        }
        // State 1 is the only success value; any other state shows the task's message as the
        // warning and skips the delayed success call.
        LoginTask.start(new Callback() {
            @Override
            public void onResult(int state, String msg, Object data) {
                if (state != 1) {
                    showWarning(msg);
                    return;
                }
                postDelayed();
            }
        }, phone, password);
    }

    public boolean isValidPassword(String password) {
        return AccountManager.isValidPassword(password);
    }
}
