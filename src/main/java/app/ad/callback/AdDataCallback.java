package app.ad.callback;

import ads.model.AdData;

/**
 * 广告数据回调（外部监听广告数据）
 */
public interface AdDataCallback {
    /**
     * 广告数据加载完成
     */
    void onAdLoaded(AdData adData);
}
