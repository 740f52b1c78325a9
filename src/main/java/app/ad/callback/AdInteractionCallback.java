package app.ad.callback;

import android.view.View;

/**
 * 广告交互回调接口
 */
public interface AdInteractionCallback {
    /**
     * 广告关闭
     */
    void onAdClose();

    /**
     * 广告点击
     */
    void onAdClick(View view);

    /**
     * 广告创意标记点击
     */
    void onAdCreativeClick(View view);

    /**
     * 广告跳过
     */
    void onAdSkip(View view);

    /**
     * 广告播放完成
     */
    void onAdComplete();

    /**
     * 开始播放
     */
    void onAdPlayStart();

    /**
     * 播放结束
     */
    void onAdPlayEnd();
}
