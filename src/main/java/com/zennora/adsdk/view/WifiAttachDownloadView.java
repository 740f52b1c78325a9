/*
 * Builds a horizontal row of a thin vertical divider, a download icon and a one-line text label,
 * used as the download action in the attach bar. Every size, margin and colour comes from
 * resources. setText changes only the label; the icon is fixed at construction.
 */
package com.zennora.adsdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennora.adsdk.R;

import wifi.ad.util.DimenCache;

/**
 * 下载
 */

public class WifiAttachDownloadView extends LinearLayout{


    public TextView textView;

    public WifiAttachDownloadView(Context context) {
        super(context);

        initViews();
    }

    public WifiAttachDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews();
    }

    public WifiAttachDownloadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews();
    }

    public final void initViews() {

        // The divider is a bare View whose background colour is all that is drawn.
        View divider = new View(getContext());
        divider.setBackgroundColor(getResources().getColor(R.color.feed_attach_divider));
        LinearLayout.LayoutParams lp_divider = new LinearLayout.LayoutParams(
                DimenCache.getDimenPixelSize(getContext(), R.dimen.feed_width_attach_divider),
                DimenCache.getDimenPixelSize(getContext(), R.dimen.feed_height_attach_divider)
        );
        // Vertical centring keeps the short divider level with the middle of the icon and text.
        lp_divider.gravity = Gravity.CENTER_VERTICAL;
        // This margin is the gap between the divider and the icon.
        lp_divider.rightMargin = DimenCache.getDimenPixelSize(getContext(), R.dimen.feed_margin_attach_btn_right);
        addView(divider, lp_divider);

        ImageView downloadIcon = new ImageView(getContext());
        // The icon is set once here and never changed afterwards.
        downloadIcon.setImageResource(R.drawable.feed_attach_download);
        LinearLayout.LayoutParams lp_icon = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp_icon.gravity = Gravity.CENTER_VERTICAL;
        // This margin is the only space between the icon and the label.
        lp_icon.rightMargin = DimenCache.getDimenPixelSize(getContext(), R.dimen.feed_margin_attach_download_right);
        addView(downloadIcon, lp_icon);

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
     * textView is created in every constructor, so this is valid right after construction; the
     * owning attach view never calls it.
     */
    public void setText(String text) {
        textView.setText(text);
    }
}
