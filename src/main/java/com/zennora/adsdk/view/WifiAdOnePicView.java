/*
 * Renders a feed ad as a title above one image, with an optional attach-info bar in the footer.
 * The constructor inflates the layout and hands its views to the base class fields; fillContent
 * styles and fills them, adds the attach bar once when the ad has an attach type, loads the image
 * through onReset and, after layout, moves the content below a single-line title. Taps on the
 * attach bar report a click and then open a target chosen by attach type.
 */
package com.zennora.adsdk.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennora.adsdk.R;

import launch.BrowserOpener;
import launch.DeepLinkHandler;

import core.AdSdkManager;

import wifi.ad.util.AdLog;
import wifi.ad.util.DimenCache;
import wifi.ad.util.ScreenUtil;

import ad.feed.AdFeedItem;

/**
 * 单图广告
 */

public class WifiAdOnePicView extends WifiAdBaseFeedView implements WifiAttachInfoViewO.OnAttachInfoClickListener {

    public TextView        titleText;
    public ImageView       picImage;
    public WifiAttachInfoViewO attachInfoView;

    /**
     * 构造
     */
    public WifiAdOnePicView(Context context, AttributeSet attrs) {
        // The base class fields contentLayout, footerLayout, tagsRootView and dislikeImage are
        // filled here from the inflated layout.
        super(context, attrs);
        inflate(context, R.layout.feed_one_pic_ad, this);
        titleText = findViewById(R.id.feed_item_title);
        contentLayout = findViewById(R.id.feed_item_content);
        picImage = findViewById(R.id.feed_item_image1);
        footerLayout = findViewById(R.id.feed_item_info);
        tagsRootView = findViewById(R.id.feed_item_tags);
        dislikeImage = findViewById(R.id.feed_item_dislike);
        dislikeImage.setOnClickListener(this);
        // Built in code rather than inflated; fillContent adds it to the footer on first use.
        attachInfoView = new WifiAttachInfoViewO(context, null);
        attachInfoView.setAttachInfoClickListener(this);
    }

    @Override
    public void onReset() {
        super.onReset();
        // Loads only the first image, and only when the list is non-empty and its URL is not
        // empty.
        if (itemBean != null && itemBean.getImageList() != null && itemBean.getImageList().size() != 0) {
            String url = itemBean.getImageList().get(0).getUrl();
            if (TextUtils.isEmpty(url)) return;
            AdSdkManager.getInstance().getConfig().getImageLoader().loadImageWithConfig(picImage, url, displayConfig, null);
        }
    }

    @Override
    public void onAttachInfoClick(View v, AdFeedItem adItem) {
        // The context must be an Activity; taps are ignored once it is finishing.
        if (adItem == null || ((Activity) getContext()).isFinishing()) {
            return;
        }
        // The click is reported before dispatch, so even an unknown attach type counts as a click.
        AdSdkManager.getInstance().getConfig().getEventReporter().reportClick(adItem);
        int bannerType = adItem.getAttachType();
        // Type 3 opens the landing page, 4 opens the attach target, 1 tries a deep link and 2
        // opens the attach URL in a browser.
        switch (bannerType) {
            case 3:
                openLandingPage("1");
                break;
            case 4:
                ScreenUtil.openTarget(getContext(), adItem.getAttachTarget());
                break;
            case 1:
                DeepLinkHandler.getInstance().openDeepLink(adItem.getAttachUrl(), adItem, null, this.getContext());
                break;
            case 2:
                BrowserOpener.getInstance().open(adItem.getAttachUrl(), null, this.getContext());
                break;
            default:
                break;
        }
    }

    @Override
    public int getDividerColor() {
        return getResources().getColor(R.color.blue);
    }

    @Override
    public int getDividerHeight() {
        return 10;
    }

    @Override
    public void refreshDownloadView(AdFeedItem item, long current, long total, int rate) {
        super.refreshDownloadView(item, current, total, rate);
        // Keeps the attach bar's download state in step with the progress.
        attachInfoView.setDataToView(item);
    }

    @Override
    public void fillContent() {
        super.fillContent();
        int mh = 0;
        if (displayConfig != null) {
            mh = displayConfig.getItemPadding();
        }
        if (resultBean.getContentItem().isRead()) {
            titleText.setTextColor(getResources().getColor(R.color.feed_title_text_read));
        } else {
            titleText.setTextColor(resultBean.getTitleColor());
        }
        // The padding is in dp from the display config and goes on all four sides; 0 leaves the
        // current padding.
        if (mh != 0) {
            setPadding(ScreenUtil.dpToPx(getContext(), mh),
                    ScreenUtil.dpToPx(getContext(), mh),
                    ScreenUtil.dpToPx(getContext(), mh),
                    ScreenUtil.dpToPx(getContext(), mh));
        }

        titleText.setText(safeString(itemBean.getTitle()));

        if (resultBean.getAttachType() != 0) {
            attachInfoView.setVisibility(VISIBLE);
            attachInfoView.setDataToView(resultBean);
            RelativeLayout.LayoutParams attachInfoViewParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    DimenCache.getDimenPixelSize(getContext(), R.dimen.feed_height_attach_info_ex));
            attachInfoViewParams.rightMargin = getItemPaddingRight();
            attachInfoViewParams.topMargin = DimenCache.getDimenPixelSize(getContext(), R.dimen.feed_margin_attach_info_top);
            attachInfoViewParams.bottomMargin = DimenCache.getDimenPixelSize(getContext(), R.dimen.feed_margin_attach_info_one_pic_bottom);
            // On a rebind the bar already has a parent, and adding it again would make addView
            // throw.
            if (attachInfoView.getParent() == null) {
                footerLayout.addView(attachInfoView, attachInfoViewParams);
            }
        } else {
            attachInfoView.setVisibility(GONE);
        }

        // The image load is shared with onReset.
        onReset();
        // Posted so the title has been laid out and its line count and height are known.
        this.post(new Runnable() {
            @Override
            public void run() {
                int curLineCount = titleText.getLineCount();
                int titleHeight = titleText.getHeight();
                AdLog.info("WifiAdOnePicView mTitle.getLineCount = " + curLineCount + " height = "
                        + titleHeight);
                // With one line or none, the content's top margin becomes the title height, or 15
                // dp when the height is still 0.
                if (curLineCount < 2) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)contentLayout.getLayoutParams();
                    params.topMargin = titleHeight == 0 ? ScreenUtil.dpToPx(getContext(), 15.0F) : titleHeight;
                    contentLayout.setLayoutParams(params);
                }
            }
        });
    }
}
