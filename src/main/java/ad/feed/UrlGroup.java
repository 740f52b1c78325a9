package ad.feed;

import java.util.List;

/**
 * A url the SDK fetched and the creatives that came with it (what ReportUtils reports on).
 */
public class UrlGroup {

    public String url;
    public List<AdCreative> creatives;

    public String getUrl() {
        return url;
    }

    public List<AdCreative> getCreatives() {
        return creatives;
    }
}
