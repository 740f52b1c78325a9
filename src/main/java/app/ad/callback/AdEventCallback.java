package app.ad.callback;

import android.view.View;

/**
 * 广告事件回调
 */
public interface AdEventCallback {

    /**
     * 广告条目被点击
     *
     * @param position 广告条目位置
     */
    void onAdItemClick(View adView, int position);

    /**
     * 广告被关闭
     */
    void onAdCloseClick(View adView);

    /**
     * 广告曝光
     */
    void onAdShow();


    /**
     * 广告操作失败出错
     */
    void onAdError(int code, String msg);

}
