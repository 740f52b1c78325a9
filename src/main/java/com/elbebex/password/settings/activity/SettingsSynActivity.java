/*
 * Shows the sync screen titled from the "itemName" intent extra, using the user info layout;
 * initViews wires nothing.
 */
package com.elbebex.password.settings.activity;

import android.os.Bundle;

import com.elbebex.password.R;
import com.elbebex.password.framework.activity.BaseActivity;

/**
 * 同步
 */
public class SettingsSynActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null intent gives an empty title, while a missing extra gives null.
        String name = this.getIntent() != null
                ? this.getIntent().getStringExtra("itemName") : "";
        initTitleBar(name, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.km_settings_userinfo_activity;
    }

    @Override
    public void initViews() {

    }
}
