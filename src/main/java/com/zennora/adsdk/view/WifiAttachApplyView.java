/*
 * Builds a horizontal row holding a thin vertical divider and then a one-line text label, used as
 * the apply action in the attach bar. The divider's size, its gap to the text, the text colour and
 * the text size all come from resources. setText is the only way to change what the row shows.
 */
package com.zennora.adsdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennora.adsdk.R;

import wifi.ad.util.DimenCache;

/**
 * 申请
 */

public class WifiAttachApplyView extends LinearLayout {

    public TextView textView;

    public WifiAttachApplyView(Context context) {
        super(context);

        initViews();
    }

    public WifiAttachApplyView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews();
    }

    public WifiAttachApplyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews();
    }

    public final void initViews() {

        View divider = new View(getContext());
        // The divider is a bare View whose background colour is all that is drawn.
        divider.setBackgroundColor(getResources().getColor(R.color.feed_attach_divider));
        LinearLayout.LayoutParams lp_divider = new LinearLayout.LayoutParams(
                DimenCache.getDimenPixelSize(getContext(), R.dimen.feed_width_attach_divider),
                DimenCache.getDimenPixelSize(getContext(), R.dimen.feed_height_attach_divider)
        );
        // Vertical centring keeps the short divider level with the middle of the text.
        lp_divider.gravity = Gravity.CENTER_VERTICAL;
        // This right margin is the only space between the divider and the label.
        lp_divider.rightMargin = DimenCache.getDimenPixelSize(getContext(), R.dimen.feed_margin_attach_btn_right);
        addView(divider, lp_divider);

        textView = new TextView(getContext());
        textView.setTextColor(getResources().getColor(R.color.feed_attach_btn_text));
        // The value is applied as raw pixels, with no further sp scaling.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                DimenCache.getDimenPx(getContext(), R.dimen.feed_text_size_attach_info_btn_ex));
        // A long label is kept to one line.
        textView.setMaxLines(1);

        LinearLayout.LayoutParams lp_text = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp_text.gravity = Gravity.CENTER_VERTICAL;
        addView(textView, lp_text);
    }


    /**
     * textView is created in every constructor, so this is valid right after construction.
     */
    public void setText(String text) {
        textView.setText(text);
    }
}
