package app.ad.callback;

import ad.feed.AdFeedItem;

/**
 * APP下载接口回调
 */
public interface AppDownloadListener {
    /**
     * 应用开始下载
     *
     * @param adItem 广告信息
     */
    void onDownloadStart(AdFeedItem adItem);

    /**
     * 应用下载暂停
     *
     * @param adItem 广告信息
     */
    void onDownloadPaused(AdFeedItem adItem);

    /**
     * 应用下载失败
     *
     * @param adItem 广告信息
     * @param e      采集的异常信息
     */
    void onDownloadFailed(AdFeedItem adItem, Exception e);

    /**
     * 应用下载完成待安装
     *
     * @param adItem 广告信息
     */
    void onDownloadFinished(AdFeedItem adItem);

    /**
     * 应用开始安装时触发。
     *
     * @param adItem 广告信息
     */
    void onInstallStart(AdFeedItem adItem);

    /**
     * 应用安装完成
     *
     * @param adItem 广告信息
     */
    void onInstalled(AdFeedItem adItem);

    /**
     * 应用被打开
     *
     * @param adItem 广告信息
     */
    void onAppOpened(AdFeedItem adItem);

    /**
     * 应用从屏幕上完全移除
     *
     * @param adItem 广告信息
     */
    void onAppDetached(AdFeedItem adItem);
}
