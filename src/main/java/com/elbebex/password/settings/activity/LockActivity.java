/*
 * Shows a password prompt that must be passed before the app continues. While the screen exists,
 * LockManager's lock is switched off, and onDestroy switches it back on. When "from" is 0 (also
 * the value when the extra is missing), entry is tracked, a logged-out user is sent to
 * KMLoginActivity, a correct password opens MainActivity, and Back sends the task to the
 * background. For any other source, a correct password just finishes this screen, and Back keeps
 * its default behaviour. The OK button runs verifyPassword, which checks the trimmed input with
 * AccountManager, then unlocks and calls enterMain.
 */
package com.elbebex.password.settings.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.elbebex.password.R;
import com.elbebex.password.activity.MainActivity;
import com.elbebex.password.login.activity.KMLoginActivity;

import util.ActivityLauncher;
import util.EventTracker;
import util.LogUtil;

import org.json.JSONObject;

import app.account.AccountManager;
import lock.LockManager;

/**
 * 从应用内进入（from 为 0）时，点击返回键把任务切到后台，
 * 其他来源时返回键按默认行为处理
 */
public class LockActivity extends AppCompatActivity {
    public EditText passwordInput;

    /**
     * 进入来源，0 表示从应用内进入
     */
    public int fromSource;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.km_login_activity);

        // Paired with setLockEnabled(true) in onDestroy, so every way of leaving this screen,
        // including the finish() on the login redirect, turns the lock back on.
        LockManager.getInstance().setLockEnabled(false);

        this.passwordInput = findViewById(R.id.km_lock_main_pwd_input);
        View okButton = findViewById(R.id.km_lock_ok_btn);
        okButton.setOnClickListener(v -> onOkClicked(v));

        if (getIntent() != null) {
            // A missing extra reads as 0, and a null intent leaves the field at its default 0, so
            // both cases count as entry from inside the app.
            this.fromSource = getIntent().getIntExtra("from", 0);

            if (this.fromSource == 0) {
                JSONObject jSONObject = new JSONObject();
                // If building the JSON fails, the error is only logged and the event is still sent
                // with whatever the object holds.
                try {
                    jSONObject.putOpt("module", "category");
                } catch (Throwable th) {
                    LogUtil.error(th.getMessage());
                }
                EventTracker.trackJson("pswd_into", jSONObject.toString());

                boolean isLogin = AccountManager.isLoggedIn();

                // A logged-out user cannot unlock here: the login screen is started, this one
                // finishes, and the early return skips the page event below.
                if (!isLogin) {
                    Intent intent = new Intent(this, KMLoginActivity.class);
                    intent.setPackage(this.getPackageName());
                    ActivityLauncher.start(this, intent);
                    this.finish();
                    return;
                }
            }
        }
        // Reached for every source other than 0, and for a logged-in user entering from inside the
        // app.
        EventTracker.trackPage("lockpage", "page");
    }

    @Override
    public void onDestroy() {
        LockManager.getInstance().setLockEnabled(true);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back, so the activity is not finished and the lock screen stays
        // under the task when it comes back.
        if (keyCode == KeyEvent.KEYCODE_BACK && this.fromSource == 0) {
            moveTaskToBack(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void onOkClicked(View v) {
        verifyPassword();
    }

    /**
     * 验证用户密码
     */
    public final void verifyPassword() {
        // 统计 加锁页认证的
        EventTracker.trackClick("lockpage", "unlock");

        // Trimmed first, so input made only of spaces counts as empty and shows the empty-password
        // toast instead of being checked.
        String pwdText = this.passwordInput.getText().toString().trim();

        if (!TextUtils.isEmpty(pwdText)) {

            boolean is = AccountManager.checkPassword(pwdText);
            // A wrong password only shows a toast; the screen stays open with the input unchanged.
            if (is) {
                // 解锁
                LockManager.getInstance().unlock();
                enterMain();
            } else {
                ActivityLauncher.showToast(this, R.string.km_lock_error);
            }
        } else {
            ActivityLauncher.showToast(this, R.string.empty_alert_verify_password);
        }
    }

    public final void enterMain() {
        // Only entry from inside the app needs MainActivity started; other sources finish and
        // return to the screen below.
        if (fromSource == 0) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setPackage(this.getPackageName());
            ActivityLauncher.start(this, intent);
        }
        this.finish();
    }
}
