package com.elbebex.password.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.elbebex.password.R;
import com.elbebex.password.activity.MainActivity;
import com.elbebex.password.login.fragment.KMMainPassWordFragment;
import com.elbebex.password.login.fragment.KMRegisterFragment;
import com.elbebex.password.login.fragment.KMUserNameFragment;
import com.elbebex.password.login.fragment.KMVerifyCodeFragment;

import app.account.task.LoginTask;
import app.account.task.RegisterTask;
import lock.LockManager;
import util.ActivityLauncher;

/**
 * Registration, one step per fragment: phone (KMRegisterFragment), verification code
 * (KMVerifyCodeFragment), user name (KMUserNameFragment), master password (KMMainPassWordFragment).
 * The last step registers the account, signs in with it and opens the vault.
 */
public class KmRegisterActivity extends AppCompatActivity {
    public String phone;
    /**
     * The checked code, as the server gave it back; the registration sends it again.
     */
    public String verifyCode;
    public String userName;
    public long codeSentTime;
    public int previousStep = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.km_register_activity);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.km_register_container, new KMRegisterFragment()).commit();
        } else {
            phone = savedInstanceState.getString("phone");
            verifyCode = savedInstanceState.getString("verifyCode");
            userName = savedInstanceState.getString("userName");
            codeSentTime = savedInstanceState.getLong("codeSentTime");
            previousStep = savedInstanceState.getInt("previousStep", 1);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("phone", phone);
        outState.putString("verifyCode", verifyCode);
        outState.putString("userName", userName);
        outState.putLong("codeSentTime", codeSentTime);
        outState.putInt("previousStep", previousStep);
    }

    /**
     * Takes the value of a finished step (1 phone, to which a code was just sent; 2 checked code;
     * 3 user name) and shows the next one. Back returns to the previous step.
     */
    public void nextStep(String value, int step) {
        Fragment next;
        switch (step) {
            case 1:
                onCodeSent(value);
                next = new KMVerifyCodeFragment();
                break;
            case 2:
                verifyCode = value;
                next = new KMUserNameFragment();
                break;
            case 3:
                userName = value;
                next = new KMMainPassWordFragment();
                break;
            default:
                return;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.km_register_container, next).addToBackStack(null).commit();
    }

    /**
     * Registers the account with the master password, then signs in with it; a failure of either
     * is shown under the password.
     */
    public void loginWithPassword(String password) {
        RegisterTask.start((code, msg, data) -> {
            if (code != 1) {
                showTips(msg);
                return;
            }
            LoginTask.start((loginCode, loginMsg, bean) -> {
                if (loginCode != 1) {
                    showTips(loginMsg);
                    return;
                }
                LockManager.getInstance().unlock();
                // The vault replaces the whole sign-in task.
                Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ActivityLauncher.start(this, intent);
                finish();
            }, phone, password);
        }, phone, password, userName, verifyCode);
    }

    private void showTips(String text) {
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.km_register_container);
        if (current instanceof KMMainPassWordFragment) {
            ((KMMainPassWordFragment) current).showTips(text);
        }
    }

    public String getPhone() {
        return phone;
    }

    public long getCodeSentTime() {
        return codeSentTime;
    }

    public void onCodeSent(String phone) {
        this.phone = phone;
        this.codeSentTime = System.currentTimeMillis();
    }

    public int getPreviousStep() {
        return previousStep;
    }

    public void setPreviousStep(int previousStep) {
        this.previousStep = previousStep;
    }
}
