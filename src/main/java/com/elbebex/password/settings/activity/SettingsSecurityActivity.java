/*
 * Lets the user change lock settings. Two switches mirror and write SettingsPrefs' show-password
 * and lock-on-exit flags, with each toggle saved at once. One row locks the app right away through
 * LockManager, and another opens SettingsAutoLockTimeActivity.
 */
package com.elbebex.password.settings.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;

import com.elbebex.password.R;
import com.elbebex.password.framework.activity.BaseActivity;

import common.SettingsPrefs;
import lock.LockManager;
import util.ActivityLauncher;

public class SettingsSecurityActivity extends BaseActivity {
    public SwitchCompat showPwdSwitch;
    public SwitchCompat outLockSwitch;

    @Override
    public int getLayoutId() {
        return R.layout.km_settings_security_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null intent gives an empty title, while a missing extra gives null.
        String name = this.getIntent() != null
                ? this.getIntent().getStringExtra("itemName") : "";
        initTitleBar(name, true);
    }

    @Override
    public void initViews() {

        this.showPwdSwitch = findViewById(R.id.settings_show_pwd);
        this.outLockSwitch = findViewById(R.id.settings_out_lock);

        SwitchCompat switchCompat = this.showPwdSwitch;
        // This listener is attached before setChecked restores the stored value, so if the
        // layout's default differs, restoring fires onShowPwdChecked and writes the same stored
        // value back.
        switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> onShowPwdChecked(buttonView, isChecked));

        this.showPwdSwitch.setChecked(SettingsPrefs.isShowPassword());

        this.outLockSwitch.setChecked(SettingsPrefs.isLockOnExit());

        // Attached only after restoring the value, so loading the screen does not call
        // setLockOnExit.
        this.outLockSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onOutLockChecked(buttonView, isChecked));

        findViewById(R.id.km_settings_lock_now).setOnClickListener(v -> onLockNowClick(v));
        findViewById(R.id.km_settings_lock_auto).setOnClickListener(v -> onLockAutoClick(v));

    }

    /**
     * Static, with each toggle written straight to preferences; there is no separate save step.
     */
    public static void onShowPwdChecked(CompoundButton buttonView, boolean checked) {
        SettingsPrefs.setShowPassword(checked);
    }

    public static void onOutLockChecked(CompoundButton buttonView, boolean checked) {
        SettingsPrefs.setLockOnExit(checked);
    }

    /**
     * Locks immediately through LockManager, without leaving this screen.
     */
    public static void onLockNowClick(View view) {
        LockManager.getInstance().lock();
    }

    private void onLockAutoClick(View view) {
        onAutoLockSelected();
    }

    /**
     * Scopes the intent to this app's package before starting the auto-lock time list.
     */
    public final void onAutoLockSelected() {
        Intent intent = new Intent(this, SettingsAutoLockTimeActivity.class);
        intent.setPackage(getPackageName());
        ActivityLauncher.start(this, intent);
    }
}
