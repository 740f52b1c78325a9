/*
 * Shows the cached feed ad from AdManager in a FrameLayout. It stamps the session id on the
 * response, clears the layout, wires a FeedAdView to it and makes the layout visible. It returns
 * false when the layout or the cached ad is missing. The ad's showReported flag limits show
 * reporting to once per ad, while clicks and dislikes are reported on each event.
 */
package app.feed;

import android.view.View;
import android.widget.FrameLayout;

import ads.model.AdResponse;

import feedview.FeedAdView;

import sorcery.AdManager;
import sorcery.SorceryReporterExt;

import adcore.BaseAd;

import debug.DebugLog;

public class FeedAdUtil {

    public static boolean showFeedAd(final FrameLayout layout, String sessionId) {
        if (layout == null)
            return false;

        // 从缓存中获取广告
        FeedAd dislikeAd = AdManager.getInstance().getFeedResult();
        if (dislikeAd == null) {
            dislikeAd = AdManager.getInstance().getFeedResult();
        }
        if (dislikeAd == null) {
            if (DebugLog.isEnabled()) {
                DebugLog.log("100000- ShopFeedAdUtil \u6ca1\u6709\u7f13\u5b58");
            }
            return false;
        }
        AdResponse response = dislikeAd.getData();
        // Assumes that a cached ad always has a response; the session id is set before any report
        // so it is carried by them.
        response.setSessionId(sessionId);

        // The event log is sent on every call until the first show has been reported.
        if (!dislikeAd.isShowReported()) {
            SorceryReporterExt.reportEventLog(response);
        }

        if (DebugLog.isEnabled()) {
            DebugLog.log("100000- ShopFeedAdUtil \u5c55\u793a feed \u5e7f\u544a");
        }
        // Cleared first so views from a previous ad don't remain alongside the new one.
        layout.removeAllViews();
        FeedAdView adView = new FeedAdView();

        adView.setAdContainer(layout);
        adView.setData(dislikeAd);
        final FeedAd ad = dislikeAd;

        adView.setOnDisLikeListener(new BaseAd.DislikeListener() {
            @Override
            public void onDislike() {
                // A dislike empties the layout but leaves it visible.
                layout.removeAllViews();
                SorceryReporterExt.reportDislikeClick(ad.getData());
                if (DebugLog.isEnabled()) {
                    DebugLog.log("100000- ShopFeedAdUtil onDislike");
                }
            }
        });
        adView.setListener(new FeedAdView.FeedAdListener() {
            @Override
            public void onAdShown(AdResponse adResponse) {
                if (ad != null && !ad.isShowReported()) {
                    SorceryReporterExt.reportShow(adResponse);
                    ad.setShowReported(true);
                }
            }

            @Override
            public void onAdClicked(AdResponse adResponse) {
                SorceryReporterExt.reportClick(adResponse);
            }
        });

        adView.showAd(layout.getContext());
        layout.setVisibility(View.VISIBLE);
        return true;
    }
}
