/*
 * Shows a row of ad tags inside a full-size LinearLayout and reports taps on it. setDataToView
 * picks the tag group: an image group when the list holds exactly one ImageTagModel, a text group
 * otherwise. It hands that group to a TagViewFactory, then setTagsViewData asks the factory for a
 * view, gives it the current DisplayConfig and the tags, and adds it as the container's only
 * child. A tap anywhere on the container goes to the OnTagClickListener, with the single image
 * tag's name or with null. setDisplayConfig must be called before setDataToView for the config to
 * reach the new tags view.
 */
package com.zennora.adsdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zennora.adsdk.R;
import com.zennora.adsdk.strategy.AbsTagsView;

import factory.TagViewFactory;

import java.util.List;

import wifi.ad.util.DimenCache;

import ad.feed.AdCreative;
import ad.feed.ImageTagModel;

import config.DisplayConfig;

/**
 * 标签容器
 */

public class WifiAdTagsRootView extends RelativeLayout implements View.OnClickListener {

    public static interface OnTagClickListener{
        public void onTagClick(View view, String viaemid);
    }

    public TagViewFactory viewFactory;

    /**
     * Last non-null list given to setDataToView; onClick reads it at tap time to decide which
     * string to report.
     */
    public List<AdCreative> tagModels;

    public LinearLayout container;

    public DisplayConfig displayConfig;

    public Context context;

    public OnTagClickListener tagClickListener;

    public WifiAdTagsRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public WifiAdTagsRootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    /**
     * Shows one tags view per call, replacing any earlier one. A null or empty list hides the
     * container instead.
     */
    private void setTagsViewData(List<AdCreative> tags) {

        if(tags != null && tags.size()>0){
            container.setVisibility(VISIBLE);
            container.removeAllViews();

            // A fresh tags view is built on each call, so a later setDisplayConfig does not reach
            // a view that is already shown.
            AbsTagsView tagsView = viewFactory.create();
            tagsView.setDisplayConfig(displayConfig);
            tagsView.setDataToView(tags);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lp.rightMargin = DimenCache.getDimenPixelSize(context, R.dimen.feed_padding_info_tag_left_right);
            lp.gravity = Gravity.CENTER_VERTICAL;

            container.addView(tagsView, lp);
        }else{
            container.setVisibility(GONE);
        }
    }

    public final void initViews(){

        viewFactory = new TagViewFactory();

        container = new LinearLayout(context);
        // The listener sits on the full-size container rather than on the tags view, so a tap
        // anywhere in this view counts.
        container.setOnClickListener(this);
        RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp1.addRule(CENTER_VERTICAL);
        addView(container, lp1);
    }

    @Override
    public void onClick(View v) {
        if(tagClickListener!=null){
            // Only a one-element list whose element is an ImageTagModel reports a name; two image
            // tags or one text tag both fall through to null.
            if(tagModels!=null && tagModels.size() == 1){
                AdCreative tag = tagModels.get(0);
                if(tag instanceof ImageTagModel){
                    String emid = ((ImageTagModel) tag).getTagName();
                    tagClickListener.onTagClick(v, emid);
                    return;
                }
            }
            tagClickListener.onTagClick(v, null);
        }
    }

    public void setDataToView(List<AdCreative> models) {
        // A null list returns at once, leaving the earlier tags, tagModels and tag group
        // untouched.
        if(models == null){
            return;
        }
        tagModels = models;
        // The group must be set here, before setTagsViewData asks the factory for a view.
        if(models.size() == 1 && models.get(0) instanceof ImageTagModel){
            this.viewFactory.setTagGroup(new WifiAdImageTagGroup(context));
        }else {
            this.viewFactory.setTagGroup(new WifiAdTextTagGroup(context));
        }
        if(models.size()>0){
            setTagsViewData(models);
        } else{
            // An empty list still swaps the group and stores the empty list, so later taps report
            // null.
            container.setVisibility(GONE);
        }
    }

    public void setDisplayConfig(DisplayConfig config){
        this.displayConfig = config;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.tagClickListener = listener;
    }

}
