package com.elbebex.password.login.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.elbebex.password.R;
import com.elbebex.password.activity.MainActivity;
import com.elbebex.password.login.fragment.KMLoginFragment;
import com.elbebex.password.login.view.KMLoginPassWordInputView;
import com.elbebex.password.login.view.KMLoginPhoneInputView;

import app.login.LoginPresenter;
import app.login.view.LoginView;
import lock.LockManager;
import util.ActivityLauncher;

/**
 * The sign-in screen, opened by the lock screen when nobody is signed in: phone and master
 * password go to LoginPresenter, which reports problems in the warning banner; KMLoginFragment
 * below the form starts registration.
 */
public class KMLoginActivity extends AppCompatActivity implements LoginView {
    public KMLoginPhoneInputView phoneInput;
    public KMLoginPassWordInputView passwordInput;
    public TextView warningView;
    public LoginPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.km_login_host_activity);
        phoneInput = findViewById(R.id.km_login_phone_input);
        passwordInput = findViewById(R.id.km_login_main_password_input);
        warningView = findViewById(R.id.km_login_warning);
        presenter = new LoginPresenter(this, this);
        findViewById(R.id.km_login_btn).setOnClickListener(v -> onLoginClick());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.km_login_fragment_container, new KMLoginFragment()).commit();
        }
    }

    private void onLoginClick() {
        warningView.setVisibility(View.GONE);
        presenter.verifyPassword(phoneInput.getText(), passwordInput.getText());
    }

    @Override
    public void clearPassword() {
        passwordInput.setText("");
    }

    @Override
    public void clearPhone() {
        // The phone view's setText ignores empty text.
        phoneInput.editText.setText("");
    }

    @Override
    public void setWarning(String msg, Drawable background, int color) {
        warningView.setText(msg);
        warningView.setBackground(background);
        warningView.setTextColor(color);
        warningView.setVisibility(View.VISIBLE);
    }

    /**
     * The master password has just been proven, so the vault opens unlocked.
     */
    @Override
    public void onLoginSuccess() {
        LockManager.getInstance().unlock();
        ActivityLauncher.start(this, new Intent(this, MainActivity.class));
        finish();
    }
}
