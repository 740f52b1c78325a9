/*
 * One ad from a response: identifiers, click, track and impression URLs, app and device details,
 * and display content in AdData. Strings start empty and type and priority at 0. info, adExtra,
 * appInfo, deviceInfo and both URL lists start null. The info and first-URL getters shield callers
 * from null, and addImpressionUrl builds its list on first use.
 */
package ads.model;

import java.util.ArrayList;
import java.util.List;

public class AdResult {
    public AdAction adExtra;
    public String adId = "";
    public AdData info;
    public Integer type = 0;
    public Integer priority = 0;
    public String sessionId = "";
    public String traceId = "";
    public String clickUrl = "";
    public String dealId = "";
    public String resourceUrl = "";
    public String deeplinkUrl = "";
    public String packageName = "";
    public String appName = "";
    public String version = "";
    public String md5 = "";
    public AdAppInfo appInfo;
    public AdDeviceInfo deviceInfo;
    public List<String> impressionUrls;
    public List<String> trackUrls;

    /**
     * A missing info yields a fresh AdData each call; it is not stored, so fields set on it are
     * lost.
     */
    public AdData getInfo() {
        return info == null ? new AdData() : info;
    }

    public AdAction getAdExtra() {
        return adExtra;
    }

    public String getAdId() {
        return adId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getTraceId() {
        return traceId;
    }


    public String getFirstTrackUrl() {
        // Empty string, not null, when the list is null or empty.
        return (trackUrls == null || trackUrls.isEmpty()) ? "" : trackUrls.get(0);
    }

    public String getFirstImpressionUrl() {

        // Same empty-string rule as getFirstTrackUrl.
        return (impressionUrls == null || impressionUrls.isEmpty()) ? "" : impressionUrls.get(0);
    }

    public List<String> getImpressionUrls() {
        // Unlike the first-URL getters, this returns null when no URL was ever set or added.
        return impressionUrls;
    }

    public List<String> getTrackUrls() {
        return trackUrls;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getDealId() {
        return dealId;
    }

    /**
     * How a click opens the ad when it names no action: "2" (an intent URI) when there is a
     * session id, else "1" (the browser), as ClickDispatcher does.
     */
    public String getDefaultAction() {
        return sessionId == null || sessionId.isEmpty() ? "1" : "2";
    }

    public void setInfo(AdData info) {
        this.info = info;
    }

    public void setAdExtra(AdAction adExtra) {
        this.adExtra = adExtra;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setDeeplinkUrl(String deeplinkUrl) {
        this.deeplinkUrl = deeplinkUrl;
    }

    public void setTrackUrls(List<String> trackUrls) {
        this.trackUrls = trackUrls;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setResourceUrl(String imageUrl) {
        this.resourceUrl = imageUrl;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void addImpressionUrl(String url) {
        // Creates the list on first add; later adds append, with duplicates kept.
        if (null == impressionUrls) {
            this.impressionUrls = new ArrayList<>();
        }
        impressionUrls.add(url);
    }

    public void setAppInfo(AdAppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    public void setDeviceInfo(AdDeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
