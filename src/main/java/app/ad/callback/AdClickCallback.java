package app.ad.callback;

import android.view.View;

/**
 * 广告点击事件
 */
public interface AdClickCallback extends AdEventCallback {
    /**
     * 广告区域被点击
     */
    void onAdContainerClick(View adView);
}
