/*
 * Shows one dislike option as a fixed-height, centered, single-line TextView ellipsized at the
 * end, switching between normal and selected background and text colours.
 */
package com.zennora.adsdk.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.zennora.adsdk.R;

import model.AdDislikeItem;

import wifi.ad.util.DimenCache;

public class WifiAdDislikeItemView extends TextView {
    public WifiAdDislikeItemView(Context context) {
        super(context);
        setHeight(DimenCache.getDimenPixelSize(context, R.dimen.feed_height_dislike_item));
        setGravity(Gravity.CENTER);
        setMaxLines(1);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setSelectedStyle() {
        setBackgroundResource(R.drawable.feed_dislike_item_selected);
        setTextColor(getResources().getColor(R.color.framework_primary_color));
    }

    public void setNormalStyle() {
        setBackgroundResource(R.drawable.feed_dislike_item);
        setTextColor(getResources().getColor(R.color.feed_dislike_item));
    }

    /**
     * Binding always resets to the normal style, so a reused view loses any earlier selection.
     */
    public void setDataToView(AdDislikeItem bean) {
        setText(bean.getText());
        setNormalStyle();
    }
}
