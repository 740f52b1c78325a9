package ad.feed;

/**
 * The category and channel the server filed an ad under.
 */
public class AdDetail {

    public String category;
    public String channel;

    public String getCategory() {
        return category;
    }

    public String getChannel() {
        return channel;
    }
}
