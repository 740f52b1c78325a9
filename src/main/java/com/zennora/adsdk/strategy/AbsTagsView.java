package com.zennora.adsdk.strategy;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.List;

import ad.feed.AdCreative;
import config.DisplayConfig;

/**
 * One way of drawing an ad's tags (as text, or as one image); the tags row (WifiAdTagsRootView)
 * gets the one it needs from the TagViewFactory.
 */
public abstract class AbsTagsView extends RelativeLayout {

    public DisplayConfig displayConfig;

    public AbsTagsView(Context context) {
        super(context);
    }

    public AbsTagsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbsTagsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDisplayConfig(DisplayConfig displayConfig) {
        this.displayConfig = displayConfig;
    }

    /**
     * The view to add to the tags row.
     */
    public abstract AbsTagsView getTagsView();

    public abstract void setDataToView(List<AdCreative> models);
}
