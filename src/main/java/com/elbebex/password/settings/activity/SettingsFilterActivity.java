/*
 * Shows the app-filter screen titled from the "itemName" intent extra, using the security settings
 * layout; initViews wires nothing.
 */
package com.elbebex.password.settings.activity;

import android.os.Bundle;

import com.elbebex.password.R;
import com.elbebex.password.framework.activity.BaseActivity;

/**
 * 应用屏蔽
 */
public class SettingsFilterActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read after super.onCreate; a null intent gives an empty title.
        String name = this.getIntent() != null
                ? this.getIntent().getStringExtra("itemName") : "";
        initTitleBar(name, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.km_settings_security_activity;
    }

    @Override
    public void initViews() {

    }
}
