/*
 * Values go into one insertion-ordered map, either through the chained builder, which skips nulls,
 * or through the three direct setters on the event; toJson then walks that map once and copies
 * each entry into a JSONObject. Builder and direct setters write the same map, so the last write
 * to a key wins, and build hands back the very event the builder filled rather than a snapshot.
 */
package ad.feed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One SDK event (request, response, parse, show, click, video, download ...): a bag of named values,
 * built with AdEventBuilder and turned into JSON by toJson. The reporter adds the screen size and
 * the SDK's extra param before sending it.
 */
public class AdEvent {

    /**
     * Shared by the builder, the direct setters and toJson; the reference is final but the
     * contents can change at any time. As a LinkedHashMap, a key keeps the position of its first
     * put even when overwritten: putting "scene", then "adId", then "scene" again iterates as
     * scene, adId.
     */
    public final Map<String, Object> values = new LinkedHashMap<>();

    /**
     * Returns null both for a key never set and for one stored as null through setExtraParam, so
     * null alone cannot tell the two apart.
     */
    public Object get(String key) {
        return values.get(key);
    }

    /**
     * The source tag the event was built with, or null.
     */
    public String getSourceTag() {
        // The cast holds because only the String setter writes "sourceTag"; a non-String put
        // straight into values under that key would throw ClassCastException here.
        return (String) values.get("sourceTag");
    }

    /**
     * Writes straight into values; the int is boxed, so it is always present, and a second call
     * replaces the width.
     */
    public void setScreenWidth(int screenWidth) {
        values.put("screenWidth", screenWidth);
    }

    public void setScreenHeight(int screenHeight) {
        values.put("screenHeight", screenHeight);
    }

    /**
     * Unlike the builder, this stores a null argument as a null entry; toJson then hands null to
     * JSONObject.put, which leaves the key out of the JSON.
     */
    public void setExtraParam(String extraParam) {
        values.put("extraParam", extraParam);
    }

    /**
     * The event's values as a JSON object string; values never set are left out.
     */
    public static String toJson(AdEvent event) {
        // A fresh JSONObject per call, so the event's map is only read and toJson can be called
        // repeatedly; event itself must be non-null since its values are read directly.
        JSONObject json = new JSONObject();
        for (Map.Entry<String, Object> entry : event.values.entrySet()) {
            // The try sits inside the loop so a JSONException on one entry drops only that entry;
            // the remaining keys are still copied and a string is still returned.
            try {
                json.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // An event with no values gives "{}".
        return json.toString();
    }

    /**
     * Each setter returns the builder itself, so calls chain, and each one writes through put
     * under a fixed key name.
     */
    public static class AdEventBuilder {
        /**
         * Created with the builder and returned by build, so one builder yields exactly one event;
         * setters called after build still change that event.
         */
        private final AdEvent event = new AdEvent();

        /**
         * A null value is skipped, not stored, so passing null never clears a value set earlier
         * under that key: setScene("a") then setScene(null) leaves "a".
         */
        private AdEventBuilder put(String key, Object value) {
            if (value != null) {
                event.values.put(key, value);
            }
            return this;
        }

        public AdEventBuilder setRequestId(String requestId) {
            return put("requestId", requestId);
        }

        public AdEventBuilder setSessionId(String sessionId) {
            return put("sessionId", sessionId);
        }

        public AdEventBuilder setScene(String scene) {
            return put("scene", scene);
        }

        public AdEventBuilder setErrorCode(String errorCode) {
            return put("errorCode", errorCode);
        }

        /**
         * The int overload below writes the same "adSource" key, so whichever runs last decides
         * both the value and whether the JSON holds a string or a number.
         */
        public AdEventBuilder setAdSource(String adSource) {
            return put("adSource", adSource);
        }

        public AdEventBuilder setAdId(String adId) {
            return put("adId", adId);
        }

        public AdEventBuilder setAdType(String adType) {
            return put("adType", adType);
        }

        public AdEventBuilder setFlag(String flag) {
            return put("flag", flag);
        }

        public AdEventBuilder setCreativeId(String creativeId) {
            return put("creativeId", creativeId);
        }

        public AdEventBuilder setCategory(String category) {
            return put("category", category);
        }

        public AdEventBuilder setChannel(String channel) {
            return put("channel", channel);
        }

        public AdEventBuilder setTemplate(String template) {
            return put("template", template);
        }

        public AdEventBuilder setSid(String sid) {
            return put("sid", sid);
        }

        public AdEventBuilder setPvid(String pvid) {
            return put("pvid", pvid);
        }

        public AdEventBuilder setIndex(String index) {
            return put("index", index);
        }

        public AdEventBuilder setSource(String source) {
            return put("source", source);
        }

        public AdEventBuilder setChannelId(String channelId) {
            return put("channelId", channelId);
        }

        public AdEventBuilder setSlotId(String slotId) {
            return put("slotId", slotId);
        }

        public AdEventBuilder setAppId(String appId) {
            return put("appId", appId);
        }

        public AdEventBuilder setRequestToken(String requestToken) {
            return put("requestToken", requestToken);
        }

        public AdEventBuilder setLogId(String logId) {
            return put("logId", logId);
        }

        public AdEventBuilder setPlacementId(String placementId) {
            return put("placementId", placementId);
        }

        public AdEventBuilder setDisplayLevel(String displayLevel) {
            return put("displayLevel", displayLevel);
        }

        public AdEventBuilder setUserId(String userId) {
            return put("userId", userId);
        }

        public AdEventBuilder setSpaceId(String spaceId) {
            return put("spaceId", spaceId);
        }

        public AdEventBuilder setAdCount(String adCount) {
            return put("adCount", adCount);
        }

        public AdEventBuilder setAppVersion(String appVersion) {
            return put("appVersion", appVersion);
        }

        public AdEventBuilder setBtnState(String btnState) {
            return put("btnState", btnState);
        }

        public AdEventBuilder setButtonState(String buttonState) {
            return put("buttonState", buttonState);
        }

        public AdEventBuilder setContextName(String contextName) {
            return put("contextName", contextName);
        }

        public AdEventBuilder setCount(String count) {
            return put("count", count);
        }

        public AdEventBuilder setDeviceId(String deviceId) {
            return put("deviceId", deviceId);
        }

        public AdEventBuilder setErrorMessage(String errorMessage) {
            return put("errorMessage", errorMessage);
        }

        public AdEventBuilder setErrorMsg(String errorMsg) {
            return put("errorMsg", errorMsg);
        }

        public AdEventBuilder setErrorType(String errorType) {
            return put("errorType", errorType);
        }

        public AdEventBuilder setEventType(String eventType) {
            return put("eventType", eventType);
        }

        public AdEventBuilder setExtra(String extra) {
            return put("extra", extra);
        }

        public AdEventBuilder setMediaId(String mediaId) {
            return put("mediaId", mediaId);
        }

        public AdEventBuilder setNetwork(String network) {
            return put("network", network);
        }

        public AdEventBuilder setOs(String os) {
            return put("os", os);
        }

        public AdEventBuilder setPageId(String pageId) {
            return put("pageId", pageId);
        }

        public AdEventBuilder setPageType(String pageType) {
            return put("pageType", pageType);
        }

        public AdEventBuilder setReason(String reason) {
            return put("reason", reason);
        }

        /**
         * Shares "sceneType" with the int overload below; "pageType" and "sourceType" pair up the
         * same way.
         */
        public AdEventBuilder setSceneType(String sceneType) {
            return put("sceneType", sceneType);
        }

        public AdEventBuilder setShowCount(String showCount) {
            return put("showCount", showCount);
        }

        public AdEventBuilder setSourceTag(String sourceTag) {
            return put("sourceTag", sourceTag);
        }

        public AdEventBuilder setSourceType(String sourceType) {
            return put("sourceType", sourceType);
        }

        /**
         * From here the setters take int; boxing means the value is never null, so put always
         * stores it, 0 included.
         */
        public AdEventBuilder setAdPosition(int adPosition) {
            return put("adPosition", adPosition);
        }

        public AdEventBuilder setAdSource(int adSource) {
            return put("adSource", adSource);
        }

        public AdEventBuilder setCached(int cached) {
            return put("cached", cached);
        }

        public AdEventBuilder setRequestSeq(int requestSeq) {
            return put("requestSeq", requestSeq);
        }

        public AdEventBuilder setPageIndex(int pageIndex) {
            return put("pageIndex", pageIndex);
        }

        public AdEventBuilder setSlotType(int slotType) {
            return put("slotType", slotType);
        }

        public AdEventBuilder setVideo(int video) {
            return put("video", video);
        }

        public AdEventBuilder setPageNo(int pageNo) {
            return put("pageNo", pageNo);
        }

        public AdEventBuilder setVideoAd(int videoAd) {
            return put("videoAd", videoAd);
        }

        public AdEventBuilder setVideoFlag(int videoFlag) {
            return put("videoFlag", videoFlag);
        }

        public AdEventBuilder setVideoPlayState(int videoPlayState) {
            return put("videoPlayState", videoPlayState);
        }

        public AdEventBuilder setPlaybackState(int playbackState) {
            return put("playbackState", playbackState);
        }

        public AdEventBuilder setSceneType(int sceneType) {
            return put("sceneType", sceneType);
        }

        public AdEventBuilder setPageType(int pageType) {
            return put("pageType", pageType);
        }

        public AdEventBuilder setSourceType(int sourceType) {
            return put("sourceType", sourceType);
        }

        /**
         * Returns the same instance on every call, not a copy.
         */
        public AdEvent build() {
            return event;
        }
    }
}
