/*
 * Abstract binder that fills a container view from an ad item; onBound is an optional hook that
 * does nothing by default.
 */
package app.ad.callback;

import android.view.View;

import ad.feed.AdFeedItem;

public abstract class AdViewBinder {

    /**
     * 绑定广告数据到UI
     */
    public abstract void bindView(View container, AdFeedItem adItem);

    /**
     * 广告绑定完成后回调
     */
    public void onBound(View container, AdFeedItem adItem) {
        // 默认空实现
    }
}
