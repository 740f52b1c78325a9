package ad.feed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adfeed.TagStrategy;
import model.AdAppInfo;
import model.AdDislikeItem;
import model.AdItem;

/**
 * One ad as the ad server sends it: ids, type, timing, template, its materials and tracking urls.
 * The request handler stamps the request context on it (title, session, position, source, flag,
 * timestamp); the views add click and size macros (addMacro) and video macros (putMacro), which the
 * reporter fills into the tracking urls.
 */
public class ContentItem {

    public String adId;
    public String creativeId;
    public String requestId;
    public String requestToken;
    public int adType;
    public int typeId;
    public int slotType;
    public int adSource;
    public int macrosType;
    public String title;
    public String subtitle;
    public String desc;
    public String sessionId;
    public String version;
    public int adPosition;
    public int flag;
    public long timestamp;
    public AdTiming timing;
    public AdTemplate template;
    public AdCounter counter;
    public AdDetail detail;
    public TrackingInfo trackingInfo;
    public List<AdMaterial> materials;
    /**
     * The click url the download proxy asks for the real download link, with its query params.
     */
    public String url;
    public Map<String, String> urlParams = new HashMap<>();
    public boolean fetchingUrl;
    public String downloadUrl;
    public String clickId;
    /**
     * Click and size macros (__DOWN_X__, __WIDTH__, ...).
     */
    public Map<String, String> macros = new HashMap<>();
    /**
     * Video macros (__VIDEO_TIME__, __BEGIN_TIME__, ...).
     */
    public Map<String, String> params = new HashMap<>();
    /**
     * The installed app's link, tried before an app download starts.
     */
    public AdAppInfo appInfo;
    /**
     * A tag the server's strategy puts on the ad in place of its own tags.
     */
    public TagStrategy tagStrategy;
    /**
     * The reasons the dislike popup offers.
     */
    public List<AdDislikeItem> dislikeItems;
    /**
     * Set by the host once the user has read the ad; the feed view then shows its title as read.
     */
    public boolean read;
    /**
     * Whether the ad's video plays by itself (the video macros' play type 1).
     */
    public boolean autoPlay;
    /**
     * A popup's media line (see VideoInfo).
     */
    public VideoInfo video;

    public String getAdId() {
        return adId;
    }

    public String getNewsId() {
        return adId;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getRequestToken() {
        return requestToken;
    }

    public int getAdType() {
        return adType;
    }

    public int getTypeId() {
        return typeId;
    }

    public int getSlotType() {
        return slotType;
    }

    public int getAdSource() {
        return adSource;
    }

    public void setAdSource(int adSource) {
        this.adSource = adSource;
    }

    public int getMacrosType() {
        return macrosType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDesc() {
        return desc;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getAdPosition() {
        return adPosition;
    }

    public void setAdPosition(int adPosition) {
        this.adPosition = adPosition;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public AdTiming getTiming() {
        return timing;
    }

    public AdTemplate getTemplate() {
        return template;
    }

    public AdCounter getCounter() {
        return counter;
    }

    public AdDetail getDetail() {
        return detail;
    }

    public TrackingInfo getTrackingInfo() {
        return trackingInfo;
    }

    public List<AdMaterial> getMaterials() {
        return materials;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getUrlParams() {
        return urlParams;
    }

    public boolean isFetchingUrl() {
        return fetchingUrl;
    }

    public void setFetchingUrl(boolean fetchingUrl) {
        this.fetchingUrl = fetchingUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getClickId() {
        return clickId;
    }

    public void setClickId(String clickId) {
        this.clickId = clickId;
    }

    /**
     * The click trackers of the item itself (not of its materials), or null.
     */
    public List<TrackingInfo.TrackingUrl> getClickTrackers() {
        return trackingInfo == null ? null : trackingInfo.getClickTrackers();
    }

    public void addMacro(String key, String value) {
        macros.put(key, value);
    }

    public Map<String, String> getMacros() {
        return macros;
    }

    public Map<String, String> getBasicParams() {
        return macros;
    }

    public void putMacro(String key, String value) {
        params.put(key, value);
    }

    public Map<String, String> getParams() {
        return params;
    }

    /**
     * The ad's items (its materials), first one first; the views show the first.
     */
    public List<AdItem> getItemList() {
        return materials == null ? null : new ArrayList<AdItem>(materials);
    }

    public AdAppInfo getAppInfo() {
        return appInfo;
    }

    public TagStrategy getTagStrategy() {
        return tagStrategy;
    }

    public List<AdDislikeItem> getDislikeItems() {
        return dislikeItems;
    }

    public boolean isRead() {
        return read;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    /**
     * An empty item: one without materials, so nothing to show or play.
     */
    public boolean isEmpty() {
        return materials == null || materials.isEmpty();
    }

    /**
     * A popup's items are its materials.
     */
    public void setItems(List<ItemInfo> items) {
        this.materials = new ArrayList<AdMaterial>(items);
    }

    public void setVideo(VideoInfo video) {
        this.video = video;
    }
}
