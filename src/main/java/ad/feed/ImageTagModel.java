package ad.feed;

/**
 * A tag drawn as an image (the tag strategy's tag): its picture, and the link a tap on it opens.
 */
public class ImageTagModel extends AdCreative {

    public String imageUrl;
    public String tagName;

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * The link the tag opens; the tags row hands it to its click listener.
     */
    public String getTagName() {
        return tagName;
    }
}
