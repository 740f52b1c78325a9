package adfeed;

import ad.feed.ImageTagModel;

/**
 * The ad server's tag strategy for one ad: when it names a tag, the feed view shows that tag alone.
 */
public class TagStrategy {

    public ImageTagModel tag;

    public ImageTagModel getTag() {
        return tag;
    }
}
