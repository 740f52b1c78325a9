/*
 * Username field for registration that inflates its layout, takes the EditText and an icon on the
 * right, and lets callers set the hint and the icon's drawable.
 */
package com.elbebex.password.login.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;

import com.elbebex.password.R;

/**
 * 登录注册输入框
 */
public class KMRegisterUserNameInputView extends KMLoginBaseInputView {
    public ImageView rightIcon;

    public KMRegisterUserNameInputView(Context context) {
        super(context);
        initView(context);
    }

    public KMRegisterUserNameInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public KMRegisterUserNameInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Unlike the password view, this does not set the inherited context field, which stays null
     * here.
     */
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.km_register_username_input_view, this);
        editText = (EditText) findViewById(R.id.km_login_password_edit);
        rightIcon = (ImageView) findViewById(R.id.km_login_phone_input_img);
    }

    /**
     * Does nothing while editText is null, as setRightIcon does for rightIcon.
     */
    public void setHint(String text) {
        if (editText != null) {
            editText.setHint(text);
        }
    }

    public void setRightIcon(Drawable drawable) {
        if (rightIcon != null) {
            rightIcon.setImageDrawable(drawable);
        }
    }

}
