/*
 * Adds a held feed view and an adData setter to AdFeedItem, giving the base getters data to read.
 */
package ad.feed;

import android.view.View;

import com.zennora.adsdk.view.WifiAdBaseFeedView;

public class AdFeedItemView extends AdFeedItem {

    public WifiAdBaseFeedView feedView;

    public View getFeedView() {
        return feedView;
    }

    public void setAdData(ContentItem adData) {
        this.adData = adData;
    }
}
