/*
 * Username step of the registration flow: the user types a name and the next button sends it to
 * KmRegisterActivity.nextStep with step 3. The button's enabled state follows whether the field
 * has text, updated by a watcher after each edit. An empty name on click produces a short message
 * instead of advancing.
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
import com.elbebex.password.login.view.KMRegisterUserNameInputView;

import util.EventTracker;
import util.ActivityLauncher;

public class KMUserNameFragment extends BaseFragment {
    public KMRegisterUserNameInputView usernameInput;
    public TextView nextButton;

    public KMUserNameFragment() {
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
        return R.layout.km_user_name_fragment;
    }

    public void initViews() {
        EventTracker.trackShow("login", "username");
        // The view is cast to KMRegisterUserNameInputView, so the layout's view with this id must
        // be of that type.
        usernameInput = (KMRegisterUserNameInputView) findView(R.id.km_user_name_input);
        nextButton = (TextView) findView(R.id.km_login_btn);
        nextButton.setOnClickListener(v -> onNextClick(v));
        usernameInput.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only length is checked, so any single character, including a space, enables the
                // button; the button's state before the first edit comes from the layout.
                if (s.length() == 0) {
                    setNextEnabled(false);
                } else {
                    setNextEnabled(true);
                }
            }
        });
    }

    private void onNextClick(View v) {
        // The click is recorded before the emptiness check, so rejected taps are counted too; the
        // cast in the success branch requires the host to be KmRegisterActivity.
        EventTracker.trackClick("login", "username");
        if (!TextUtils.isEmpty(usernameInput.getText())) {
            ((KmRegisterActivity) getActivity()).nextStep(usernameInput.getText(), 3);
        } else {
            ActivityLauncher.showMessage(getContext(), R.string.km_register_empty_alert_username);
        }
    }

    public final void setNextEnabled(boolean enabled) {
        nextButton.setEnabled(enabled);
    }
}
