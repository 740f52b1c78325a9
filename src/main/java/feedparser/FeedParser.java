package feedparser;

import ads.model.AdResponse;
import app.feed.FeedAd;

/**
 * The feed ad of a cached ad.
 */
public final class FeedParser {
    private FeedParser() {
    }

    /**
     * Null for no ad.
     */
    public static FeedAd parse(AdResponse response) {
        if (response == null) {
            return null;
        }
        FeedAd ad = new FeedAd();
        ad.setData(response);
        return ad;
    }
}
