package com.zennora.adsdk.strategy;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import java.util.List;

import app.ad.callback.DislikeListener;
import model.AdDislikeItem;

/**
 * One way of showing the reasons a user can give for not wanting an ad; the feed view shows it in
 * a DislikePopupWindow and hears the user's answer through its DislikeListener.
 */
public abstract class AbsDislikeView extends LinearLayout {

    public DislikeListener dislikeListener;
    /**
     * The popup showing this view, set by the popup; the view closes it once the user has answered.
     */
    public PopupWindow popupWindow;

    public AbsDislikeView(Context context) {
        super(context);
    }

    public void setDislikeListener(DislikeListener dislikeListener) {
        this.dislikeListener = dislikeListener;
    }

    /**
     * Builds the view; called once, before the view is shown.
     */
    public abstract void initView();

    /**
     * Shows these reasons in place of any earlier ones.
     */
    public abstract void setDataToView(List<AdDislikeItem> items);

    /**
     * Called when the popup closes, whether or not the user answered.
     */
    public abstract void onClosed();
}
