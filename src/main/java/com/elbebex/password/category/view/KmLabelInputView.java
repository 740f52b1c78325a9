/*
 * Editable label entry built on KmBaseLabelItemView. initView inflates the input layout and
 * listens for editor actions on its EditText. When the keyboard's Done action or an Enter key
 * event arrives, the trimmed text goes to the registered OnSubmitListener. The icon, selection and
 * setText calls from the base contract do nothing here, so the text comes only from what the user
 * types.
 */
package com.elbebex.password.category.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.elbebex.password.R;

public class KmLabelInputView extends KmBaseLabelItemView {

    public EditText editText;
    public Context context;
    public OnSubmitListener submitListener;

    public KmLabelInputView(Context context) {
        super(context);
        initView(context);
    }

    public KmLabelInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public KmLabelInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * init view
     *
     * @param ctx context
     */
    public void initView(Context ctx) {
        this.context = ctx;
        LayoutInflater inflater = LayoutInflater.from(this.context);
        inflater.inflate(R.layout.km_label_input_view, this);
        editText = findViewById(R.id.km_label_name_input);
        // Every editor action goes through onEditorAction below, which decides whether it counts
        // as a submit.
        editText.setOnEditorActionListener((v,actionId,event) -> onEditorAction(v,actionId,event));
    }

    @Override
    public void setIcon(Drawable drawableId) {

    }

    @Override
    public void setSelect(boolean isSelect) {

    }

    /**
     * get text
     */
    public String getText() {
        if (null != editText) {
            // Leading and trailing spaces are dropped, so input made of spaces only is returned as
            // an empty string.
            return editText.getText().toString().trim();
        }
        // Only reached if initView has not set editText.
        return "";
    }

    @Override
    public void setText(String s) {

    }

    /**
     * set edit text listener
     *
     * @param submitListener listener
     */
    public void setOnEditorActionListener(OnSubmitListener submitListener) {
        // Despite the name, this stores an OnSubmitListener that receives the text itself, not the
        // raw editor action; a later call replaces the earlier listener.
        this.submitListener = submitListener;
    }


    /**
     * edit text on submit
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Submits on the Done action, or on any event whose key code is Enter, whatever the action
        // id; other actions return false so the default handling still applies.
        if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            if (this.submitListener != null) {
                // The text may be empty; the listener has to reject blank labels itself.
                this.submitListener.onSubmit(this.getText());
            }
            // Returns true even with no listener set, so the action is always consumed.
            return true;
        }
        return false;
    }

    public interface OnSubmitListener {
        public void onSubmit(String text);
    }
}
