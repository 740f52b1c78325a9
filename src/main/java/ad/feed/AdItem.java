package ad.feed;

/**
 * An ad as the feed callbacks hand it to the host (FeedAdCallback's lists); AdFeedItem is one.
 */
public interface AdItem {
}
