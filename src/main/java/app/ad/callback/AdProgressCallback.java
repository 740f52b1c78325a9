package app.ad.callback;

import ad.feed.AdFeedItem;

/**
 * 广告进度回调接口
 */
public interface AdProgressCallback extends AdStateCallback {
    /**
     * 广告播放进度更新时回调
     */
    void onAdProgress(AdFeedItem adFeedItem, long currentPosition, long duration);

    /**
     * 广告重播
     */
    void onAdReplay(AdFeedItem adFeedItem);
}
