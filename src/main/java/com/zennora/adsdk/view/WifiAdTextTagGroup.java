/*
 * Lays out up to three text tags in a horizontal row, one WifiAdTextTagView per model, each given
 * the displayConfig and then its model. initView builds the row during construction, so
 * setDataToView can add to it right away. The row's height is fixed to the tag icon size
 * dimension, and its width wraps the tags.
 */
package com.zennora.adsdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zennora.adsdk.R;
import com.zennora.adsdk.strategy.AbsTagsView;

import java.util.List;

import wifi.ad.util.DimenCache;
import wifi.ad.util.ScreenUtil;

import ad.feed.AdCreative;

/**
 * 文本标签
 */

public class WifiAdTextTagGroup extends AbsTagsView {

    public LinearLayout container;

    public WifiAdTextTagGroup(Context context) {
        super(context);
        initView(context);
    }

    public WifiAdTextTagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WifiAdTextTagGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        container = new LinearLayout(context);
        // The id is taken from resources, so the row can be found by that id.
        container.setId(R.id.feed_item_tag);
        container.setOrientation(LinearLayout.HORIZONTAL);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                DimenCache.getDimenPixelSize(context, R.dimen.feed_size_tag_icon));
        addView(container, lp);
    }

    @Override
    public AbsTagsView getTagsView() {
        return this;
    }

    @Override
    public void setDataToView(List<AdCreative> models) {
        // Null or empty adds nothing; the row keeps whatever tags it already has.
        if(models==null || models.size() == 0){
            return;
        }

        // Caps the tag count: a list of 5 gives tags for indices 0 to 2, and a list of 2 gives two
        // tags.
        int count = 3;                          // 最多支持3个
        int size = models.size();
        if(size < count){
            count = size;
        }

        // Existing children are never removed here, so each call appends to the row.
        for (int i = 0; i < count; i++) {

            AdCreative model = models.get(i);

            WifiAdTextTagView tag = new WifiAdTextTagView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER_VERTICAL;
            // Every tag, including the last, gets a 5dp gap on its right.
            lp.rightMargin = ScreenUtil.dpToPx(getContext(), 5.0F);

            tag.setDisplayConfig(displayConfig);
            tag.setModel(model);

            container.addView(tag, lp);
        }
    }
}
