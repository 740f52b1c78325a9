package app.ad.callback;

import java.util.List;

import ad.feed.AdFeedItemView;
import ad.request.AdRequest;

/**
 * 广告列表加载回调
 */
public interface AdListLoadCallback {

    /**
     * 广告加载成功
     */
    void onAdsLoaded(List<AdFeedItemView> adViews, AdRequest adRequest);

    /**
     * 广告加载失败
     */
    void onFailed(int errorCode, String errorMessage);
}
