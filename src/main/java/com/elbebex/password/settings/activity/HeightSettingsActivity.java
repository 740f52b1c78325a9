/*
 * Shows a settings screen titled from the "itemName" intent extra, using the height settings
 * layout, and sets up no other views.
 */
package com.elbebex.password.settings.activity;

import android.os.Bundle;

import com.elbebex.password.R;
import com.elbebex.password.framework.activity.BaseActivity;

public class HeightSettingsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        // The title falls back to an empty string only when there is no intent; an intent without
        // the extra passes null from getStringExtra.
        String name = this.getIntent() != null
                ? this.getIntent().getStringExtra("itemName") : "";
        initTitleBar(name, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.km_settings_height_activity;
    }
}
