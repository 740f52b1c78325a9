package ad.feed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The tracking urls of an ad item or of one of its materials, grouped by the event that fires them
 * (the server's "dc" / "subDc" groups: show, inview, click, downloading, videoS, ...). A getter
 * returns null for a group the server did not send.
 */
public class TrackingInfo {

    public Map<String, List<TrackingUrl>> groups = new HashMap<>();

    public List<TrackingUrl> getTrackers(String event) {
        return groups.get(event);
    }

    public void setTrackers(String event, List<TrackingUrl> urls) {
        groups.put(event, urls);
    }

    /**
     * Fired once the ad has been received and parsed (the "show" group).
     */
    public List<TrackingUrl> getTrackUrls() {
        return getTrackers("show");
    }

    public List<TrackingUrl> getClickTrackers() {
        return getTrackers("click");
    }

    public List<TrackingUrl> getImpressionTrackers() {
        return getTrackers("inview");
    }

    public List<TrackingUrl> getStartTrackers() {
        return getTrackers("videoS");
    }

    public List<TrackingUrl> getEndTrackers() {
        return getTrackers("videoE");
    }

    public List<TrackingUrl> getPauseTrackers() {
        return getTrackers("videoPause");
    }

    public List<TrackingUrl> getBeginTrackers() {
        return getTrackers("videoB");
    }

    public List<TrackingUrl> getCompleteTrackers() {
        return getTrackers("videoComplete");
    }

    public List<TrackingUrl> getSkipTrackers() {
        return getTrackers("videoSkip");
    }

    public List<TrackingUrl> getPreloadTrackers() {
        return getTrackers("videoPreload");
    }

    public List<TrackingUrl> getErrorTrackers() {
        return getTrackers("deepError");
    }

    public List<TrackingUrl> getLaunchTrackers() {
        return getTrackers("deep");
    }

    public List<TrackingUrl> getDownloadStartTrackers() {
        return getTrackers("downloading");
    }

    public List<TrackingUrl> getDownloadTrackers() {
        return getTrackers("downloaded");
    }

    public List<TrackingUrl> getFinishTrackers() {
        return getTrackers("installed");
    }

    public List<TrackingUrl> getOtherTrackers() {
        return getTrackers("other");
    }

    public List<TrackingUrl> getAdImages() {
        return getTrackers("adImages");
    }

    /**
     * One tracking url. The reporter rewrites url in place (macros, appended params) before sending.
     */
    public static class TrackingUrl {
        public String url;
        public boolean pos;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public boolean isPos() {
            return pos;
        }
    }
}
