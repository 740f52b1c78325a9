/*
 * Phone number field that inflates its layout, picks up the EditText and a clear icon, and empties
 * the field when the icon is tapped.
 */
package com.elbebex.password.login.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.elbebex.password.R;

/**
 * 手机号输入框
 */
public class KMLoginPhoneInputView extends KMLoginBaseInputView {

    public ImageView clearButton;

    public KMLoginPhoneInputView(Context context) {
        super(context);
        initView(context);
    }

    public KMLoginPhoneInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public KMLoginPhoneInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void onClearClick(View view) {
        editText.setText("");
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.km_login_phone_input_view, this);
        // The EditText is found by the same id that the password and username views also use.
        editText = (EditText) findViewById(R.id.km_login_password_edit);
        clearButton = (ImageView) findViewById(R.id.km_login_phone_input_del);
        clearButton.setOnClickListener(this::onClearClick);
    }

    /**
     * Null or empty text is ignored, so this cannot clear the field; tapping the clear icon is the
     * way to empty it.
     */
    public void setText(String text) {
        if (editText != null && !TextUtils.isEmpty(text)) {
            editText.setText(text);
        }
    }
}
