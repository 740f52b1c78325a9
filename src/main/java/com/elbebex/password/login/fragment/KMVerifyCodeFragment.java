/*
 * Verification code step: a resend button stays disabled for the rest of a 60-second window
 * measured from the time KmRegisterActivity reports for the last sent code, and a login button
 * submits the entered code. onViewCreated starts the countdown, and countdownHandler ticks once a
 * second, decrementing countdownSeconds and refreshing the button until zero. A successful resend
 * notifies the activity and restarts the countdown; a successful submit passes the task's result
 * to nextStep with step 2. On detach, pending ticks are removed and previousStep is returned to
 * the activity.
 */
package com.elbebex.password.login.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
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
import com.elbebex.password.login.view.VerifyCodeInputView;

import handler.CountdownHandler;

import util.LogUtil;
import util.EventTracker;
import util.ActivityLauncher;

import app.account.task.ResetPasswordTask;
import app.account.task.GetCodeTask;

import app.codec.Callback;

public class KMVerifyCodeFragment extends BaseFragment {
    public VerifyCodeInputView codeInput;
    public TextView resendButton;
    public TextView tipsView;
    public TextView loginButton;
    /**
     * Seconds left before a new code may be requested; zero or less enables the resend button.
     */
    public int countdownSeconds;
    /**
     * Taken from the activity only when a countdown is running, otherwise it stays 1; either way
     * it is handed back through setPreviousStep on detach.
     */
    public int previousStep = 1;

    /**
     * Set on a resend tap and cleared when the request's callback runs, so further taps in between
     * are ignored.
     */
    public boolean sendingCode = false;
    public CountdownHandler countdownHandler = new CountdownHandler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 1 is the one-second tick. Starting at 3, ticks give 2 and then 1, each
            // rescheduling; the next gives 0, which enables the button and posts no further tick.
            // The clamp keeps a stray tick at 0 from going negative.
            if (msg.what == 1) {
                countdownSeconds--;
                if (countdownSeconds < 0) {
                    countdownSeconds = 0;
                }
                updateResendButton();
                if (countdownSeconds > 0) {
                    sendEmptyMessageDelayed(1, 1000L);
                }
            }
        }
    };

    public KMVerifyCodeFragment() {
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
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        startCountdown();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pending ticks are dropped so no message updates the button after the fragment is
        // detached.
        countdownHandler.removeMessages(1);
        countdownHandler = null;
        ((KmRegisterActivity) getActivity()).setPreviousStep(previousStep);
    }

    @Override
    public void onTabSelected(int position) {
    }

    public int getLayoutId() {
        return R.layout.km_verifycode_fragment;
    }

    public void initViews() {
        EventTracker.trackShow("login", "code");
        loginButton = (TextView) findView(R.id.km_login_btn);
        resendButton = (TextView) findView(R.id.km_register_getvcode);
        codeInput = (VerifyCodeInputView) findView(R.id.km_register_input_code_view);
        tipsView = (TextView) findView(R.id.km_register_vcode_tips);

        loginButton.setOnClickListener(v -> onLoginClick(v));
        resendButton.setOnClickListener(v -> onResendClick(v));
        codeInput.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    setLoginEnabled(false);
                } else {
                    setLoginEnabled(true);
                }
            }
        });
    }

    private void onLoginClick(View v) {
        EventTracker.trackClick("login", "code");
        submitCode();
    }

    public final void setLoginEnabled(boolean enabled) {
        loginButton.setEnabled(enabled);
    }

    private void onResendClick(View v) {
        if (sendingCode) {
            return;
        }
        sendingCode = true;
        sendCode();
    }

    public final boolean validateCode(String code) {
        if (TextUtils.isEmpty(code)) {
            showTips(getString(R.string.empty_alert_verify_code));
            return false;
        }
        // Only a minimum length is enforced: "12345" is rejected, while "123456" or anything
        // longer passes.
        if (code.length() < 6) {
            showTips(getString(R.string.illegal_alert_verify_code));
            return false;
        }
        return true;
    }

    // A new code may be requested 60 seconds after the last one was sent.
    public final void startCountdown() {
        try {
            long sentTime = ((KmRegisterActivity) getActivity()).getCodeSentTime();
            // delta is negative while still inside the 60-second window. Sent 15000 ms ago gives
            // delta = 15000 - 60000 = -45000, so 45 seconds remain; sent 70000 ms ago gives delta
            // = 10000, and the button is enabled. The min caps the wait at 60 seconds if the sent
            // time lies in the future, and integer division drops partial seconds (-45500 gives
            // 45).
            long delta = System.currentTimeMillis() - sentTime - 60000L;
            if (delta < 0L) {
                countdownSeconds = (int) (Math.min(60000L, Math.abs(delta)) / 1000L);
                countdownHandler.sendEmptyMessageDelayed(1, 1000L);
            } else {
                countdownSeconds = 0;
            }
            updateResendButton();
        } catch (Exception e) {
            // A failure here, such as a host that is not KmRegisterActivity, is only logged;
            // countdownSeconds then keeps its earlier value.
            LogUtil.logException(e);
        }
        // Outside the try, so it reads whatever countdownSeconds holds even when the calculation
        // failed.
        if (countdownSeconds > 0) {
            previousStep = ((KmRegisterActivity) getActivity()).getPreviousStep();
        }
    }

    public final void updateResendButton() {
        if (countdownSeconds <= 0) {
            resendButton.setEnabled(true);
            resendButton.setText(R.string.km_login_register_regetcode_lab);
        } else {
            resendButton.setText(getString(R.string.km_login_register_resend_time_down, Integer.valueOf(countdownSeconds)));
            resendButton.setEnabled(false);
        }
    }

    public final void sendCode() {
        hideTips();
        final String phoneNumber = ((KmRegisterActivity) getActivity()).getPhone();
        GetCodeTask.start(new Callback() {
            @Override
            public void onResult(int code, String msg, Object var) {
                // Cleared before the activity check so the flag is reset even when the result
                // arrives after detaching.
                sendingCode = false;
                if (getActivity() == null) {
                    return;
                }
                if (code == 1) {
                    ActivityLauncher.showMessage(context, R.string.km_login_register_get_vcode_sus);
                    ((KmRegisterActivity) getActivity()).onCodeSent(phoneNumber);
                    // Restarts the countdown from the time the activity now reports through
                    // getCodeSentTime.
                    startCountdown();
                } else {
                    showTips(msg);
                }
            }
        }, phoneNumber);
    }

    public final void submitCode() {
        String code = codeInput.getCodes();
        String phoneNumber = ((KmRegisterActivity) getActivity()).getPhone();
        hideTips();
        // validateCode shows its own tip when it fails, which is why the earlier tip is hidden
        // first.
        if (!validateCode(code)) {
            return;
        }
        ResetPasswordTask.start(new Callback() {
            @Override
            public void onResult(int code, String msg, Object var) {
                if (getActivity() == null) {
                    return;
                }
                // On success the callback's value is passed on as a String to nextStep with step
                // 2; any other code shows the message.
                if (code == 1) {
                    ((KmRegisterActivity) getActivity()).nextStep((String) var, 2);
                } else {
                    showTips(msg);
                }
            }
        }, phoneNumber, code);
    }

    public void hideTips() {
        tipsView.setVisibility(View.GONE);
    }

    public void showTips(String text) {
        if (tipsView != null) {
            tipsView.setText(text);
            tipsView.setVisibility(View.VISIBLE);
        }
    }
}
