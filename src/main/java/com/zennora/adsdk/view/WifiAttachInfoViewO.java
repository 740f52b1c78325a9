/*
 * Shows an ad's attach bar: a title and description on the left and, in a right-aligned clickable
 * frame, an action view chosen by the item's banner type. setDataToView stores the item and writes
 * getBannerDesc() into the title. setAttachType then shows the apply view for types 1 and 2, the
 * download view for type 3 and the tel view for type 4, using getBannerUrl() as the label for
 * apply and tel. setAttachInfoClickListener listens on the frame only and reports whichever item
 * is stored at tap time.
 */
package com.zennora.adsdk.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennora.adsdk.R;

import wifi.ad.util.DimenCache;

import ad.feed.AdFeedItem;

/**
 * 广告容器，添加"查看附加信息"处理
 */

public class WifiAttachInfoViewO extends RelativeLayout {

    public static interface OnAttachInfoClickListener{
        public void onAttachInfoClick(View v, AdFeedItem data);
    }


    public TextView titleView;
    public TextView descriptionView;

    public WifiAttachDownloadView downloadView;    // 直接下载
    public WifiAttachTelView telView;             // 电话
    public WifiAttachApplyView applyView;          // 应用内领取

    public FrameLayout contentLayout;               // 用于接收点击事件

    public AdFeedItem attachData;          // 保存当前视图对应的附加数据

    public WifiAttachInfoViewO(Context context, AttributeSet attrs) {
        // Passes −1 as the default style attribute to the three-argument constructor.
        this(context, attrs, -1);
    }

    public WifiAttachInfoViewO(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews();

        onViewsReady();
    }

    public final void initViews() {

        setBackgroundColor(getResources().getColor(R.color.feed_apply_info_bg));

        contentLayout = new FrameLayout(getContext());
        contentLayout.setId(R.id.feed_item_attach_info_layout);
        // Horizontal padding on both sides and none vertically; the frame's height is fixed from
        // resources.
        contentLayout.setPadding(
                DimenCache.getDimenPixelSize(getContext(), R.dimen.feed_padding_attach_info_ex),
                0,
                DimenCache.getDimenPixelSize(getContext(), R.dimen.feed_padding_attach_info_ex),
                0);
        LayoutParams lp_contentLayout = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                DimenCache.getDimenPixelSize(getContext(), R.dimen.feed_height_attach_info_ex));
        // The frame hugs the right edge, so its width follows whichever action view is visible.
        lp_contentLayout.addRule(ALIGN_PARENT_RIGHT);
        addView(contentLayout, lp_contentLayout);

        titleView = new TextView(getContext());
        // The id is needed because the description is placed RIGHT_OF the title by that id.
        titleView.setId(R.id.feed_item_attach_title);
        titleView.setTextColor(getResources().getColor(R.color.feed_attach_title));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenCache.getDimenPx(getContext(), R.dimen.feed_text_size_attach_title_ex));
        titleView.setMaxLines(1);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams lp_title = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp_title.addRule(ALIGN_PARENT_LEFT);
        // Title and description are both centred vertically, so they sit on one line.
        lp_title.addRule(CENTER_VERTICAL);
        lp_title.leftMargin = DimenCache.getDimenPixelSize(getContext(), R.dimen.feed_margin_attach_title_left);
        addView(titleView, lp_title);

        descriptionView = new TextView(getContext());
        descriptionView.setTextColor(getResources().getColor(R.color.feed_attach_title));
        descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                DimenCache.getDimenPx(getContext(), R.dimen.feed_text_size_attach_title_ex));
        descriptionView.setMaxLines(1);
        descriptionView.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams lp_description = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The description is placed directly after the title's right edge; it is never given text
        // in this class.
        lp_description.addRule(RIGHT_OF, titleView.getId());
        lp_description.addRule(CENTER_VERTICAL);
        addView(descriptionView, lp_description);

        downloadView = new WifiAttachDownloadView(getContext());
        // One params object serves all three action views, so they share the same spot. Until
        // setAttachType runs, all three are VISIBLE and stacked there.
        FrameLayout.LayoutParams lp4download = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp4download.gravity = Gravity.CENTER_VERTICAL;
        contentLayout.addView(downloadView, lp4download);

        telView = new WifiAttachTelView(getContext());
        contentLayout.addView(telView, lp4download);

        applyView = new WifiAttachApplyView(getContext());
        contentLayout.addView(applyView, lp4download);
    }

    public final void onViewsReady() {}


    /**
     * Each call replaces the frame's listener; taps on the title or description are not reported.
     */
    public void setAttachInfoClickListener(final OnAttachInfoClickListener listener) {
        contentLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    // attachData is read when the tap happens, so it is null before any data and
                    // follows later setDataToView calls.
                    listener.onAttachInfoClick(v, attachData);
                }
            }
        });
    }

    public void setDataToView(AdFeedItem data) {

        // Null keeps the earlier item, title and visible action.
        if(data == null){
            return;
        }
        this.attachData = data;

        titleView.setText(data.getBannerDesc());
        setAttachType(data);
    }

    private void setAttachType(AdFeedItem data) {

        int tplId = data.getBannerType();

        // A type other than 1 to 4 matches no case, so visibilities stay as the previous call or
        // construction left them.
        switch (tplId){
            case 1:
            case 2:
                downloadView.setVisibility(GONE);
                telView.setVisibility(GONE);
                applyView.setVisibility(VISIBLE);
                // Shows getBannerUrl() as the apply label.
                applyView.setText(data.getBannerUrl());
                break;
            case 3:
                downloadView.setVisibility(VISIBLE);
                telView.setVisibility(GONE);
                applyView.setVisibility(GONE);
                // The download view's label is not set here, so it keeps any earlier text.
                break;
            case 4:
                downloadView.setVisibility(GONE);
                telView.setVisibility(VISIBLE);
                applyView.setVisibility(GONE);
                // Shows getBannerUrl() as the tel label next to the phone icon.
                telView.setText(data.getBannerUrl());

                break;

        }
    }
}
