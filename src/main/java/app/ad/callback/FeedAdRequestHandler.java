package app.ad.callback;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import ad.feed.AdFeedItemView;
import ad.feed.ContentItem;
import ad.request.AdRequest;

/**
 * The feed-ad handler WifiAdNative.loadFeedAd uses: each parsed ad becomes an AdFeedItemView that
 * carries its request (so its show reports can read it), its place in the list and the request's
 * sequence number and page; the list goes to the host's AdListLoadCallback, a failure to its
 * onFailed.
 */
public class FeedAdRequestHandler extends AdRequestHandler {

    public final AdListLoadCallback callback;
    public final int requestSeq;

    public FeedAdRequestHandler(Context context, AdListLoadCallback callback, int requestSeq) {
        super(context);
        this.callback = callback;
        this.requestSeq = requestSeq;
    }

    @Override
    public void handleAds(List<ContentItem> adItems, AdRequest adRequest) {
        List<AdFeedItemView> adViews = new ArrayList<>();
        for (int i = 0; i < adItems.size(); i++) {
            ContentItem item = adItems.get(i);
            AdFeedItemView adView = new AdFeedItemView();
            adView.setAdData(item);
            adView.setRequestParams(adRequest);
            adView.index = i;
            adView.adPosition = item.getAdPosition();
            adView.slotType = item.getSlotType();
            adView.pageIndex = adRequest.getPageNo();
            adView.requestSeq = requestSeq;
            adViews.add(adView);
        }
        if (callback != null) {
            callback.onAdsLoaded(adViews, adRequest);
        }
    }

    @Override
    public void handleFailure(int errorCode, String errorMsg) {
        if (callback != null) {
            callback.onFailed(errorCode, errorMsg);
        }
    }
}
