package app.ad.callback;

import android.content.Context;

import ads.model.AdData;

/**
 * 广告数据加载接口
 */
public interface AdDataLoader {

    /** 加载广告数据 */
    void loadAd(Context context, AdData adData);
}
