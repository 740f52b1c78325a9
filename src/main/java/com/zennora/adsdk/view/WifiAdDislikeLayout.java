/*
 * Builds the dislike popup's content and tracks the user's answer: initView inflates the layout
 * and wires the button, setDataToView adds one item view per reason, item taps toggle membership
 * in selectedViews, and onClick reports the answer and dismisses the popup. The answered flag
 * links onClick to onClosed, so closing the popup reports onCancel only when no answer was sent.
 */
package com.zennora.adsdk.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.zennora.adsdk.R;
import com.zennora.adsdk.strategy.AbsDislikeView;

import java.util.ArrayList;
import java.util.List;

import model.AdDislikeItem;
import wifi.ad.util.ScreenUtil;
import wifi.ad.util.ToastUtil;

/**
 * 不感兴趣: the feed ad's dislike popup content. A tap on a reason selects or unselects it; the
 * button sends the answer (onConfirm with reasons chosen, onDislikeClick without) and closes the
 * popup; closing it any other way is onCancel.
 */
public class WifiAdDislikeLayout extends AbsDislikeView implements View.OnClickListener {

    /**
     * Filled in by initView, which must run before setDataToView uses it.
     */
    public LinearLayout itemsLayout;
    public List<WifiAdDislikeItemView> selectedViews = new ArrayList<>();
    public boolean answered;

    public WifiAdDislikeLayout(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        setOrientation(VERTICAL);
        setBackgroundResource(R.drawable.feed_dislike_layout_bg);
        int padding = ScreenUtil.dpToPx(getContext(), 12.0F);
        setPadding(padding, padding, padding, padding);
        inflate(getContext(), R.layout.feed_dislike_layout, this);
        itemsLayout = findViewById(R.id.dislike_grid);
        findViewById(R.id.dislike).setOnClickListener(this);
    }

    @Override
    public void setDataToView(List<AdDislikeItem> items) {
        // Clears the previous list's views, selection and answer, so reusing the layout for new
        // items starts fresh.
        itemsLayout.removeAllViews();
        selectedViews.clear();
        answered = false;
        if (items == null) {
            return;
        }
        for (AdDislikeItem item : items) {
            final WifiAdDislikeItemView itemView = new WifiAdDislikeItemView(getContext());
            itemView.setDataToView(item);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // remove returns true only when the view was already selected, so one tap
                    // unselects it and the next tap selects it again.
                    if (selectedViews.remove(itemView)) {
                        itemView.setNormalStyle();
                    } else {
                        selectedViews.add(itemView);
                        itemView.setSelectedStyle();
                    }
                }
            });
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            lp.topMargin = ScreenUtil.dpToPx(getContext(), 6.0F);
            itemsLayout.addView(itemView, lp);
        }
    }

    @Override
    public void onClick(View v) {
        // Set before dismissing, so a later onClosed sees that an answer was given and does not
        // also send onCancel.
        answered = true;
        if (dislikeListener != null) {
            // No reasons chosen means a plain dislike; one or more chosen means a confirm.
            if (selectedViews.isEmpty()) {
                dislikeListener.onDislikeClick();
            } else {
                dislikeListener.onConfirm();
            }
        }
        ToastUtil.createShortToast(getContext(), getContext().getString(R.string.wifi_sdk_ad_dislike_toast));
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onClosed() {
        if (!answered && dislikeListener != null) {
            dislikeListener.onCancel();
        }
    }
}
