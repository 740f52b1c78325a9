/*
 * Shows the signed-in user's name, mobile number and secret key. The name and mobile come from the
 * LoginBean returned by AccountManager, and the key comes from AccountManager.getSecretKey. A tap
 * on the key row changes the key view's input type, and a long press copies the current secret key
 * to the clipboard.
 */
package com.elbebex.password.settings.activity;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import com.elbebex.password.R;
import com.elbebex.password.framework.activity.BaseActivity;
import com.elbebex.password.login.bean.LoginBean;

import app.util.ClipboardUtils;
import util.ActivityLauncher;
import app.account.AccountManager;

/**
 * 用户信息
 */
public class SettingsUserInfoActivity extends BaseActivity {
    public TextView nameView;
    public TextView phoneView;
    public TextView keyView;

    @Override
    public int getLayoutId() {
        return R.layout.km_settings_userinfo_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        String name = this.getIntent() != null
                ? this.getIntent().getStringExtra("itemName") : "";
        initTitleBar(name, true);

        // When this returns null, the three views keep the text from the layout.
        LoginBean bean = AccountManager.getLoginBean("");

        this.nameView = findViewById(R.id.km_settings_item_name);
        this.phoneView = findViewById(R.id.km_settings_item_phone);
        this.keyView = findViewById(R.id.km_settings_item_sk);


        if (bean != null) {
            this.nameView.setText(bean.userName);

            this.phoneView.setText(bean.mobile);

            // The key is read from AccountManager, not from the bean.
            this.keyView.setText(AccountManager.getSecretKey());
        }

        // Same view id as keyView, so both handlers act on the key field itself.
        this.findViewById(R.id.km_settings_item_sk).setOnClickListener(view -> onKeyClick(view));

        // The lambda returns true whatever onKeyLongClick returns, which consumes the long press
        // so the click handler does not also run.
        this.findViewById(R.id.km_settings_item_sk).setOnLongClickListener((View view) -> {
            onKeyLongClick(view);
            return true;
        });
    }

    private void onKeyClick(View view) {
        // Only changes the input type to the visible-password variation; the text itself is not
        // reloaded.
        this.keyView.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
    }

    private boolean onKeyLongClick(View view) {

        // The key is fetched again at copy time; the toast appears only when the copy reports
        // success, and a failure is silent.
        if (ClipboardUtils.copyToClipboard(context, AccountManager.getSecretKey())) {
            ActivityLauncher.showToast(this, R.string.km_ct_clip_copy_sus);
        }
        return true;
    }
}
