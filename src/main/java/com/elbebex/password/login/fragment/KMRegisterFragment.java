/*
 * Phone number step: the user enters a number, it is checked locally, and a verification code is
 * requested for it. The next button is enabled only while the field has text, and clearing the
 * field also hides any tip. When GetCodeTask reports success the fragment hands the number to
 * KmRegisterActivity.nextStep with step 1; any other result shows the returned message as a tip.
 * Validation failures and request failures share the same tips view.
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

import app.codec.Callback;

import com.elbebex.password.R;
import com.elbebex.password.framework.fragment.BaseFragment;
import com.elbebex.password.login.activity.KmRegisterActivity;
import com.elbebex.password.login.view.KMLoginPhoneInputView;

import util.EventTracker;

import app.account.task.GetCodeTask;
import app.common.ResourceUtils;

public class KMRegisterFragment extends BaseFragment {
    public KMLoginPhoneInputView phoneInput;
    public TextView nextButton;
    public TextView tipsView;

    public KMRegisterFragment() {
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
        return R.layout.km_register_fragment;
    }

    public void initViews() {
        EventTracker.trackShow("login", "phone");
        phoneInput = (KMLoginPhoneInputView) findView(R.id.km_login_phone_input);
        nextButton = (TextView) findView(R.id.km_login_btn);
        tipsView = (TextView) findView(R.id.km_login_phone_tips);

        nextButton.setOnClickListener(v -> onNextClick(v));

        phoneInput.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Hiding the tip here means an error about an earlier number disappears as soon as
                // the field is emptied, rather than on the next submit.
                if (s.length() == 0) {
                    hideTips();
                    setNextEnabled(false);
                } else {
                    setNextEnabled(true);
                }
            }
        });
    }

    private void onNextClick(View v) {
        // Click events are recorded only after the number passes validation, so a rejected number
        // logs nothing. The number is trimmed only for the code request; goToNextStep reads the
        // field as typed.
        if (validatePhone(phoneInput.getText())) {
            EventTracker.trackClick("login", "phone");
            EventTracker.trackClick("login", "getcode");
            sendCode(phoneInput.getText().toString().trim());
            // Clears a tip from an earlier attempt; a failed request shows its own message through
            // showTips in the callback.
            hideTips();
        }
    }

    public final void setNextEnabled(boolean enabled) {
        nextButton.setEnabled(enabled);
    }

    /**
     * Empty input shows the empty-phone tip. Non-empty input that ResourceUtils.isValidPhone
     * rejects shows the illegal-phone tip. Both cases return false.
     */
    public final boolean validatePhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            showTips(ResourceUtils.getString(R.string.empty_alert_phone));
            return false;
        } else {
            if (ResourceUtils.isValidPhone(phone)) {
                return true;
            } else {
                showTips(ResourceUtils.getString(R.string.illegal_alert_phone));
                return false;
            }
        }
    }

    public final void showTips(String text) {
        tipsView.setVisibility(View.VISIBLE);
        tipsView.setText(text);
    }

    public final void hideTips() {
        tipsView.setVisibility(View.GONE);
    }

    public final void sendCode(String phoneNumber) {
        GetCodeTask.start(new Callback() {
            @Override
            public void onResult(int code, String msg, Object var) {
                // A result code of 1 is treated as success; every other code has its message shown
                // to the user and the step does not advance.
                if (code == 1) {
                    goToNextStep();
                } else {
                    showTips(msg);
                }
            }
        }, phoneNumber);
    }

    public final void goToNextStep() {
        // The result can arrive after the fragment has left its activity; returning here avoids
        // casting a null host.
        if (getActivity() == null) {
            return;
        }
        ((KmRegisterActivity) getActivity()).nextStep(phoneInput.getText(), 1);
    }
}
