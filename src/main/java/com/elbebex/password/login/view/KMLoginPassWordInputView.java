/*
 * Password field that inflates its own layout, wires an eye icon to switch whether the typed
 * password is masked, and shows a strength label under it. Strength comes from AccountManager and
 * is drawn in statusView as text, color and left icon. The check runs from the text watcher that
 * watchPasswordChanges installs, and only once the text reaches six characters. The context field
 * set in initView is what the toggle and the strength display use to load resources.
 */
package com.elbebex.password.login.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.password.R;

import app.account.AccountManager;

/**
 * 登录密码框
 */
public class KMLoginPassWordInputView extends KMLoginBaseInputView {

    public ImageView eyeImage;
    public TextView statusView;

    /**
     * Starts false, so the first tap on the eye sets it true and applies masking; each later tap
     * flips it again.
     */
    public boolean passwordHidden = false;

    public KMLoginPassWordInputView(Context context) {
        super(context);
        initView(context);
    }

    public KMLoginPassWordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public KMLoginPassWordInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void onEyeClick(View view) {//切换密码是否可见
        togglePasswordVisibility();
    }

    /**
     * Needs initView to have run so editText is set; each call adds one more watcher, so two calls
     * make every edit run the strength check twice.
     */
    public void watchPasswordChanges() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Below six characters nothing is updated, so statusView keeps its last strength
                // or its layout state; the length is taken before trimming.
                if(editable.length() >= 6) {
                    updatePasswordStrength(KMLoginPassWordInputView.this, editable.toString().trim());
                }
            }
        });
    }

    /**
     * Called from every constructor; the eye icon's click goes through onEyeClick to
     * togglePasswordVisibility.
     */
    public final void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.km_login_password_input_view, this);
        editText = (EditText) findViewById(R.id.km_login_password_edit);
        eyeImage = (ImageView) findViewById(R.id.km_login_password_eye_img);
        statusView = (TextView) findViewById(R.id.km_register_status);
        eyeImage.setOnClickListener(this::onEyeClick);
    }

    public void togglePasswordVisibility() {
        passwordHidden = !passwordHidden;
        if (passwordHidden) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            eyeImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.km_login_eye_check));
        } else {
            eyeImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.km_login_eye_off));
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }

    /**
     * The annotation silences the API-level lint check raised by context.getDrawable below.
     */
    @SuppressLint("NewApi")
    public final void showPasswordStrength(String password) {
        statusView.setVisibility(VISIBLE);
        // Only 1, 2 and 3 are handled; any other value still makes statusView visible but leaves
        // its text, color and icon as they were.
        int strength = AccountManager.getPasswordStrength(password);
        switch (strength) {
            case 1:
                statusView.setText(context.getString(R.string.km_login_register_password_status_l));
                statusView.setTextColor(ContextCompat.getColor(context, R.color.km_register_password_status_l));
                statusView.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.km_register_password_status_l), null, null, null);
                break;
            case 2:
                statusView.setText(context.getString(R.string.km_login_register_password_status));
                statusView.setTextColor(ContextCompat.getColor(context, R.color.km_register_password_status));
                statusView.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.km_register_password_status), null, null, null);
                break;
            case 3:
                statusView.setText(context.getString(R.string.km_login_register_password_status_s));
                statusView.setTextColor(ContextCompat.getColor(context, R.color.km_register_password_status_s));
                statusView.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.km_register_password_status_s), null, null, null);
                break;
        }
    }

    public void setText(String text) {
        if (editText != null) {
            editText.setText(text);
        }
    }

    /**
     * Static entry used by the watcher; it only calls showPasswordStrength on the given view.
     */
    public static void updatePasswordStrength(KMLoginPassWordInputView view, String password) {
        view.showPasswordStrength(password);
    }
}
