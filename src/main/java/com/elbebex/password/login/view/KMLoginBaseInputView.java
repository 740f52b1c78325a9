/*
 * Base for the login input fields: a RelativeLayout whose editText starts null and is assigned by
 * each subclass after it inflates its own layout.
 */
package com.elbebex.password.login.view;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.RelativeLayout;

/**
 * 登录输入框
 */
public class KMLoginBaseInputView extends RelativeLayout {
    public EditText editText;

    public Context context;

    public KMLoginBaseInputView(Context context) {
        super(context);
    }

    public KMLoginBaseInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KMLoginBaseInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Does nothing while editText is unset, so a watcher added before a subclass assigns the field
     * is dropped.
     */
    public void addTextWatcher(TextWatcher watcher) {
        if (editText != null)
            editText.addTextChangedListener(watcher);
    }

    /**
     * Returns the trimmed text, or an empty string while editText is unset.
     */
    public String getText() {
        if (editText != null)
            return editText.getText().toString().trim();
        return "";
    }
}
