package app.ad.callback;

import android.view.View;

import java.util.List;

import ad.feed.AdItem;

/**
 * feed广告回调
 */
public interface FeedAdCallback extends AdInteractionCallback {
    /**
     * 广告列表曝光回调
     */
    void onAdListShow(View view, List<AdItem> adList);

    /**
     * 广告列表点击回调
     */
    void onAdListClick(View view, List<AdItem> adList);
}
