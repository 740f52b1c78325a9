/*
 * Base feed ad item view that adds tag rendering, a dislike popup and default padding and divider
 * sizes on top of WifiAdBaseView. fillContent reads the inherited itemBean and resultBean, builds
 * the tag list and passes it to tagsRootView together with displayConfig, with this view as the
 * tag click listener. A tag click opens its URL in a browser. A click on the dislike control
 * builds a dislike layout wired to dislikeListener and shows it in a popup anchored to the clicked
 * view; other clicks go to the superclass. setDisplayConfig takes effect at the next fillContent,
 * and setDislikeListener at the next dislike click.
 */
package com.zennora.adsdk.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.zennora.adsdk.R;
import com.zennora.adsdk.strategy.AbsDislikeView;

import java.util.ArrayList;
import java.util.List;

import wifi.ad.util.AdLog;
import wifi.ad.util.ScreenUtil;

import adfeed.TagStrategy;
import ad.feed.ImageTagModel;
import ad.feed.AdCreative;

import app.ad.callback.DislikeListener;

import config.DisplayConfig;

import adui.DislikeDialog;
import adui.DislikePopupWindow;

import launch.BrowserOpener;

public class WifiAdBaseFeedView extends WifiAdBaseView implements PopupWindow.OnDismissListener, WifiAdTagsRootView.OnTagClickListener {
    public ImageView dislikeImage;
    public RelativeLayout contentLayout;
    public RelativeLayout footerLayout;
    public WifiAdTagsRootView tagsRootView;
    public DislikeListener dislikeListener;

    public DislikePopupWindow dislikePopup;

    public DisplayConfig displayConfig;

    public WifiAdBaseFeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onReset() {

    }

    /**
     * Each of the four padding getters returns 10dp converted to pixels for this view's context on
     * every call; subclasses can override them one by one.
     */
    public int getItemPaddingLeft() {
        return ScreenUtil.dpToPx(getContext(), 10.0F);
    }

    public int getItemPaddingRight() {
        return ScreenUtil.dpToPx(getContext(), 10.0F);
    }

    public int getItemPaddingTop() {
        return ScreenUtil.dpToPx(this.getContext(), 10.0F);
    }

    public int getItemPaddingBottom() {
        return ScreenUtil.dpToPx(this.getContext(), 10.0F);
    }

    public int getDividerHeight() {
        // Unlike the paddings, this is a raw pixel count, not converted from dp.
        return 2;
    }

    public int getDividerColor() {
        return getResources().getColor(R.color.feed_list_divider);
    }

    /**
     * Both null and empty input give "", so callers never receive null.
     */
    public String safeString(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        return str;
    }

    @Override
    public void fillContent() {
        if (itemBean == null) {
            return;
        }
        // A null tag list becomes an empty list, so the code below needs no null checks.
        List<AdCreative> adTagList = itemBean.getTags();
        if (adTagList == null) {
            adTagList = new ArrayList<>();
        }
        TagStrategy blockStrategy = resultBean.getItems().getTagStrategy();
        if (blockStrategy != null) {
            ImageTagModel blockModel = blockStrategy.getTag();
            if (blockModel != null) {
                // 存在策略标签时只展示该标签
                adTagList.clear();
                adTagList.add(blockModel);
            }
        }
        // tagsRootView is only configured when at least one tag exists; with no tags it keeps
        // whatever it showed before.
        if (adTagList.size() > 0) {
            tagsRootView.setDisplayConfig(displayConfig);
            tagsRootView.setOnTagClickListener(this);
            tagsRootView.setDataToView(adTagList);
        }
        // The dislike button is hidden when the result carries no dislike reasons, and this method
        // never makes it visible again.
        if (resultBean.getItems().getDislikeItems() == null || resultBean.getItems().getDislikeItems().size() == 0) {
            dislikeImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTagClick(View view, String clickUrl) {
        AdLog.info("onTagClick clickUrl = " + clickUrl);
        // A null or empty URL is logged and then ignored.
        if (!TextUtils.isEmpty(clickUrl)) {
            BrowserOpener.getInstance().open(clickUrl, null, getContext());
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.feed_item_dislike == id) {
            // A new layout and popup are built on every dislike click, using whatever
            // dislikeListener holds at that moment; the dismiss callback is attached only after
            // show.
            AbsDislikeView dislikeNewView = new WifiAdDislikeLayout(getContext());
            dislikeNewView.setDislikeListener(dislikeListener);
            dislikeNewView.initView();
            dislikePopup = new DislikePopupWindow(dislikeNewView);
            dislikePopup.show(resultBean.getItems(), v);
            dislikePopup.setDismissListener(this);
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onDismiss() {
    }

    public void setDislikeDialog(DislikeDialog dialog) {
    }

    public void setDislikeListener(DislikeListener dislikeListener) {
        this.dislikeListener = dislikeListener;
    }

    public void setDisplayConfig(DisplayConfig displayConfig) {
        this.displayConfig = displayConfig;
    }

}
