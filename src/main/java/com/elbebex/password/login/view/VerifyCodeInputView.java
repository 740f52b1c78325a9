/*
 * Verification code input: an inner CodeBoxView draws a row of rounded boxes, one per expected
 * digit, and a transparent numeric EditText laid over it takes the actual typing. This view
 * listens to that EditText and pushes each new text into CodeBoxView.setCode, which redraws the
 * boxes and calls the completion listener when the length equals boxCount, then forwards the
 * change to an optional outside TextWatcher. Attributes must be read before the box view is built,
 * since its paints copy the stroke width and text color when constructed.
 */
package com.elbebex.password.login.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.elbebex.password.R;

import util.ActivityLauncher;

/**
 * 验证码输入框
 */
public class VerifyCodeInputView extends RelativeLayout implements TextWatcher, View.OnClickListener {
    public int boxEmptyColor;
    public int boxFillColor;
    public int boxTextColor;
    public int boxStrokeWidth;
    /**
     * Number of boxes; it also caps the EditText's length and is the length that triggers
     * completion.
     */
    public int boxCount;
    public int boxRadius;

    public CodeBoxView boxView;

    public TextWatcher textWatcher;

    public EditText codeEditText;

    public OnCodeInputCompleteListener completeListener;

    /**
     * 验证码View
     */
    public class CodeBoxView extends View {
        public Paint strokePaint;
        public Paint textPaint;
        public char[] codeChars = null;

        /**
         * Copies boxStrokeWidth and boxTextColor from the outer view, so later changes to those
         * fields do not reach these paints.
         */
        public CodeBoxView(Context context) {
            super(context);
            strokePaint = new Paint();
            strokePaint.setStrokeWidth(boxStrokeWidth);
            strokePaint.setAntiAlias(true);
            strokePaint.setStyle(Paint.Style.STROKE);

            textPaint = new Paint();
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setColor(boxTextColor);
            textPaint.setAntiAlias(true);
        }

        /**
         * Each box is a square whose side is the view height, and the leftover width is split into
         * equal gaps. E.g. width 600, no padding, 6 boxes, height 80, stroke 2: offset 1, gap
         * (600-480-1)/5 = 23, so the last box starts at (23+80)*5 = 515 and its outline ends at
         * 594.
         */
        public final void drawBoxes(Canvas canvas) {
            int left = 0;
            int strokeOffset = boxStrokeWidth / 2;
            int boxWidth = getHeight();
            int boxHalfWidth = boxWidth / 2;
            int boxPadding = (getWidth() - getPaddingLeft() - getPaddingRight() - boxCount * boxWidth - strokeOffset) / (boxCount - 1);
            textPaint.setTextSize(boxWidth * 0.7f);
            for (int i = 0; i < boxCount; ++i) {
                left = (boxPadding + boxWidth) * i;
                // A box holding a character gets the fill color for its outline; the outline is
                // drawn after the digit in both cases.
                if (null != codeChars && codeChars.length > i) {
                    String code = "" + codeChars[i];
                    Rect rect = new Rect();
                    textPaint.getTextBounds(code, 0, 1, rect);
                    strokePaint.setColor(boxFillColor);
                    // rect.top is negative (above the baseline), so this baseline centers the
                    // glyph: side 80 and top -40 give y = 60, placing the glyph from 20 to 60.
                    canvas.drawText(code, left + boxHalfWidth, (boxWidth - rect.top) / 2, textPaint);
                } else {
                    strokePaint.setColor(boxEmptyColor);
                }

                // Inset by half the stroke so the outline stays inside the square.
                RectF r = new RectF(left + strokeOffset,
                        strokeOffset,
                        left + boxWidth - strokeOffset,
                        boxWidth - strokeOffset);

                canvas.drawRoundRect(r, boxRadius, boxRadius, strokePaint);
            }
        }


        public void setCode(String code) {
            // Null clears every box; the stored characters are trimmed, so leading or trailing
            // spaces are not drawn.
            this.codeChars = null;
            if (null != code) {
                this.codeChars = code.trim().toCharArray();
            }
            this.invalidate();

            // Completion fires on exactly boxCount characters of the untrimmed code.
            if (code != null && code.length() == boxCount && completeListener != null) {
                completeListener.onCodeComplete(code);
            }
        }

        @Override
        public void onDraw(Canvas canvas) {
            canvas.drawColor(Color.TRANSPARENT);
            drawBoxes(canvas);
        }
    }

    /**
     * 监听input输入状态
     */
    public interface OnCodeInputCompleteListener {
        void onCodeComplete(String code);
    }

    public VerifyCodeInputView(Context context) {
        super(context);
        initBoxes(context, null);
    }

    public VerifyCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBoxes(context, attrs);
    }

    public VerifyCodeInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBoxes(context, attrs);
    }

    /**
     * With no context or no attributes the built-in defaults apply: 6 boxes, a 1dp stroke and a
     * 4dp radius; otherwise each styleable value falls back to the same defaults and the
     * TypedArray is recycled.
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        if (context == null || attrs == null) {
            boxEmptyColor = Color.parseColor("#dbdbdb");
            boxFillColor = Color.parseColor("#0285f0");
            boxTextColor = Color.parseColor("#333333");
            boxStrokeWidth = ActivityLauncher.dip2px(getContext(), 1);
            boxCount = 6;
            boxRadius = ActivityLauncher.dip2px(getContext(), 4);
        } else {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerifyCodeInputView);
            boxEmptyColor = a.getColor(R.styleable.VerifyCodeInputView_box_empty_color, Color.parseColor("#dbdbdb"));
            boxFillColor = a.getColor(R.styleable.VerifyCodeInputView_box_fill_color, Color.parseColor("#0285f0"));
            boxTextColor = a.getColor(R.styleable.VerifyCodeInputView_box_text_color, Color.parseColor("#333333"));
            boxStrokeWidth = a.getDimensionPixelSize(R.styleable.VerifyCodeInputView_box_bold, ActivityLauncher.dip2px(getContext(), 1));
            boxCount = a.getInt(R.styleable.VerifyCodeInputView_box_num, 6);
            boxRadius = a.getDimensionPixelSize(R.styleable.VerifyCodeInputView_box_radian, ActivityLauncher.dip2px(getContext(), 4));
            a.recycle();
        }

    }

    public final void initBoxes(Context context, AttributeSet attrs) {
        readAttributes(context, attrs);
        boxView = new CodeBoxView(context);
        addView(boxView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        codeEditText = new EditText(getContext());
        codeEditText.setBackgroundColor(Color.TRANSPARENT);
        codeEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter caps input at boxCount characters, so the text never grows past the
        // completion length.
        InputFilter[] fArray = {new InputFilter.LengthFilter(boxCount)};
        codeEditText.setFilters(fArray);
        codeEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        addView(codeEditText, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        codeEditText.addTextChangedListener(this);

        codeEditText.setLongClickable(false);
        codeEditText.setOnClickListener(this);
        codeEditText.setTextIsSelectable(false);

        // Hidden cursor, 1-unit text and a transparent color keep the typed digits invisible; only
        // the boxes show them.
        codeEditText.setCursorVisible(false);
        codeEditText.setTextSize(1);
        codeEditText.setTextColor(Color.TRANSPARENT);
    }

    /**
     * Moves the cursor to the end on each tap, so new digits append and deletes remove the last
     * one, matching the left-to-right boxes.
     */
    @Override
    public void onClick(View v) {
        Editable text = codeEditText.getText();
        if (null != text) {
            codeEditText.setSelection(text.length());
        }
    }

    public void setTextWatcher(TextWatcher watcher) {
        this.textWatcher = watcher;
    }

    public void setOnCodeInputCompleteListener(OnCodeInputCompleteListener listener) {
        this.completeListener = listener;
    }

    /**
     * Returns the raw, untrimmed text, or an empty string when there is none.
     */
    public String getCodes() {
        if(codeEditText != null && codeEditText.getText() != null) {
            return codeEditText.getText().toString();
        }
        return "";
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (textWatcher != null) {
            textWatcher.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (textWatcher != null) {
            textWatcher.onTextChanged(s, start, before, count);
        }
    }

    /**
     * Boxes are updated before the outside watcher runs, so any completion callback fires before
     * its afterTextChanged.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (null != s) {
            boxView.setCode(s.toString());
        } else {
            boxView.setCode(null);
        }

        if (textWatcher != null) {
            textWatcher.afterTextChanged(s);
        }
    }
}
