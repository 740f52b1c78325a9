/*
 * Password entry step of the flow hosted by KmRegisterActivity. initViews records a show event,
 * focuses the password field and ties the login button's enabled state to whether the field has
 * text. Tapping login records a click, hides any earlier tip and passes a non-empty password to
 * the activity's loginWithPassword; an empty one gets a short message instead. The activity can
 * call showTips to report a failed login under the field.
 */
package com.elbebex.password.login.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbebex.password.R;
import com.elbebex.password.framework.fragment.BaseFragment;
import com.elbebex.password.login.activity.KmRegisterActivity;
import com.elbebex.password.login.view.KMLoginPassWordInputView;

import util.EventTracker;
import util.ActivityLauncher;

public class KMMainPassWordFragment extends BaseFragment {
    public KMLoginPassWordInputView passwordInput;
    public TextView loginButton;
    public TextView tipsView;

    public KMMainPassWordFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        initViews();
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onTabSelected(int position) {
    }

    public int getLayoutId() {
        return R.layout.km_mian_password_fragment;
    }

    public void initViews() {
        EventTracker.trackShow("login", "userpassword");
        passwordInput = (KMLoginPassWordInputView) findView(R.id.km_login_main_password_input);
        loginButton = (TextView) findView(R.id.km_login_btn);
        tipsView = (TextView) findView(R.id.km_register_tips);

        passwordInput.editText.requestFocus();
        passwordInput.watchPasswordChanges();
        loginButton.setOnClickListener(v -> onLoginClick(v));

        passwordInput.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher only runs on edits, so before the first keystroke the button keeps
                // the state set by the layout; afterwards one character enables it and clearing
                // the field disables it.
                if (s.length() == 0) {
                    setLoginEnabled(false);
                } else {
                    setLoginEnabled(true);
                }
            }
        });
    }

    private void onLoginClick(View v) {
        EventTracker.trackClick("login", "userpassword");
        tipsView.setVisibility(View.GONE);
        // Checked here because the button's initial state comes from the layout, not from the
        // watcher; the cast below requires the host to be KmRegisterActivity.
        if (!TextUtils.isEmpty(passwordInput.getText())) {
            ((KmRegisterActivity) getActivity()).loginWithPassword(passwordInput.getText());
        } else {
            ActivityLauncher.showMessage(getContext(), R.string.empty_alert_verify_password);
        }
    }

    public final void setLoginEnabled(boolean enabled) {
        loginButton.setEnabled(enabled);
    }

    public void showTips(String text) {
        // tipsView is null until initViews has run, so a call that arrives before the view exists
        // is dropped.
        if (tipsView != null) {
            tipsView.setText(text);
            tipsView.setVisibility(View.VISIBLE);
        }
    }
}
