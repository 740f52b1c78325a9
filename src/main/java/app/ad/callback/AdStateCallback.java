package app.ad.callback;

import ad.feed.AdFeedItem;

/**
 * 广告生命周期状态回调接口
 */
public interface AdStateCallback {
    /**
     * 广告开始播放
     */
    void onAdStart(AdFeedItem adFeedItem);

    /**
     * 广告播放暂停
     */
    void onAdPause(AdFeedItem adFeedItem);

    /**
     * 广告播放恢复
     */
    void onAdResume(AdFeedItem adFeedItem);

    /**
     * 广告播放结束
     */
    void onAdFinish(AdFeedItem adFeedItem);
}
