/*
 * Compound view for generating passwords, with a Random tab and a PIN tab, a length seek bar, and
 * two switches that pick which PasswordGenerator method is used. Each change to tab, length,
 * switch, or a refresh click produces a new password. The new value goes to the registered
 * PasswordChangeListener first and is then shown in the preview text. State lives in four fields:
 * pwdLength (default 8), includeChars, includeNumbers and pinMode. The length label shows 8 at
 * start, but the preview stays empty until the first change.
 */
package com.elbebex.password.category.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elbebex.password.R;

import app.util.PasswordGenerator;

public class CategoryCreatePwdView extends LinearLayout {
    public TextView passwordText;
    public SeekBar lengthBar;
    public SwitchCompat chatSwitch;
    public SwitchCompat numSwitch;
    public TextView randomTab, pinTab;
    public TextView passwordPreview;
    public AppCompatImageView refreshButton;
    public PasswordChangeListener listener;
    public Context context;

    /**
     * Must agree with the "8" written into the length label in initView; the seek bar's own
     * starting progress comes from the layout, not from here.
     */
    public int pwdLength = 8;
    public boolean includeChars = false;
    public boolean includeNumbers = false;
    /**
     * In PIN mode the switches are hidden but includeChars and includeNumbers keep their values,
     * so they apply again when returning to the Random tab.
     */
    public boolean pinMode = false;

    public CategoryCreatePwdView(Context context) {
        super(context);
        initView(context);
    }

    public CategoryCreatePwdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CategoryCreatePwdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @SuppressLint("WrongViewCast")
    public void initView(Context ctx) {
        this.context = ctx;
        LayoutInflater inflater = LayoutInflater.from(this.context);
        inflater.inflate(R.layout.category_create_pwd_view, this);
        passwordText = findViewById(R.id.km_cr_pwd_view_all_num);
        lengthBar = findViewById(R.id.create_pwd_prBar);
        chatSwitch = findViewById(R.id.chat_switch);
        numSwitch = findViewById(R.id.num_switch);
        randomTab = findViewById(R.id.km_cr_pwd_view_tab_random);
        pinTab = findViewById(R.id.km_cr_pwd_view_tab_pin);
        // Random is the selected tab at start, matching pinMode = false.
        randomTab.setSelected(true);
        pinTab.setSelected(false);
        passwordPreview = findViewById(R.id.km_ct_show_pwd);
        refreshButton = findViewById(R.id.km_ct_ref_pwd);

        pinTab.setOnClickListener(v -> selectPinTab(v));
        randomTab.setOnClickListener(v -> selectRandomTab(v));

        lengthBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fires for programmatic progress changes as well as user drags, since fromUser is
                // not checked.
                setPwdLength(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        chatSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onChatSwitchChanged(buttonView,isChecked));
        numSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onNumSwitchChanged(buttonView,isChecked));
        // The label is set by hand because setPwdLength only runs once the seek bar reports a
        // change.
        passwordText.setText(String.format(this.context.getString(R.string.km_cr_pwd_view_all_num), "8"));
        refreshButton.setOnClickListener(v -> onRefreshClick(v));
    }

    /**
     * Select the PIN Tab
     *
     * @param v view
     */
    private void selectPinTab(View v) {
        this.pinMode = true;
        randomTab.setSelected(false);
        pinTab.setSelected(true);
        chatSwitch.setVisibility(GONE);
        numSwitch.setVisibility(GONE);
        // Goes through notifyPasswordChanged, which always produces digits, instead of
        // updatePassword; since pinMode is already true, both paths produce the same result here.
        this.notifyPasswordChanged();
    }

    /**
     * Generate Random Password
     *
     * @param v VIEW
     */
    private void selectRandomTab(View v) {
        this.pinMode = false;
        randomTab.setSelected(true);
        pinTab.setSelected(false);
        chatSwitch.setVisibility(VISIBLE);
        numSwitch.setVisibility(VISIBLE);
        // updatePassword uses the current switch states, so a return from PIN mode restores the
        // previous character choice.
        updatePassword();
    }

    /**
     * notify Listener
     */
    public final void notifyPasswordChanged() {
        // Always uses randomDigits, whatever pinMode and the switches say; it is only called when
        // switching to the PIN tab.
        String pwd = PasswordGenerator.randomDigits(pwdLength);
        if (listener != null) {
            listener.onPasswordChanged(pwd);
        }
        // The listener gets the value before the preview shows it, in the same order as
        // updatePassword.
        passwordPreview.setText(pwd);
    }

    private void onRefreshClick(View btnView) {
        updatePassword();
    }

    /**
     * change password included number when switch change
     */
    private void onNumSwitchChanged(CompoundButton btnView, boolean isChecked) {
        includeNumbers = isChecked;
        updatePassword();
    }

    /**
     * change password included characters when switch change
     */
    private void onChatSwitchChanged(CompoundButton btnView, boolean isChecked) {
        includeChars = isChecked;
        updatePassword();
    }


    /**
     * set password length when progress change
     *
     * @param progress password length
     */
    public final void setPwdLength(int progress) {
        // The seek bar progress is used directly as the length, so progress 0 asks the generator
        // for a zero-length password; limits come only from the seek bar's max in the layout.
        pwdLength = progress;
        passwordText.setText(String.format(context.getString(R.string.km_cr_pwd_view_all_num), pwdLength + ""));
        updatePassword();
    }

    /**
     * update password
     */
    public void updatePassword() {
        String pwd;
        // Branch order matters: PIN mode wins over both switches, and both switches on is tested
        // before either one alone. For example, pinMode false with includeChars true and
        // includeNumbers false reaches randomLettersAndDigits, while both switches off fall
        // through to randomMixed.
        if (pinMode) {
            pwd = PasswordGenerator.randomDigits(pwdLength);
        } else if (includeChars && includeNumbers) {
            pwd = buildMixedPassword();
        } else if (includeChars) {
            pwd = PasswordGenerator.randomLettersAndDigits(pwdLength);
        } else if (includeNumbers) {
            pwd = buildNumericPassword();
        } else {
            pwd = PasswordGenerator.randomMixed(pwdLength);
        }

        if (listener != null) {
            listener.onPasswordChanged(pwd);
        }
        passwordPreview.setText(pwd);
    }

    public final String buildMixedPassword() {
        return PasswordGenerator.randomAlphaNumeric(pwdLength);
    }

    public final String buildNumericPassword() {
        return PasswordGenerator.randomDigitsAndLetters(pwdLength);
    }


    /**
     * set listener
     *
     * @param listener listener
     */
    public void setOnPwdChangeClickListener(PasswordChangeListener listener) {
        // Only one listener is held; a later call replaces the earlier one, and null stops
        // notifications.
        this.listener = listener;
    }

    public interface PasswordChangeListener {
        void onPasswordChanged(String pwd);
    }
}
