/*
 * Holds one feed-ad request as public fields that the nested Builder fills and getters read.
 * Several getters return the same field under another name (getPlacementId and getDi give slotId,
 * getChannel channelId, getClientReqId requestId, getAct source, getLimit adCount), so one value
 * serves all of them. The Builder writes into a single AdRequest and build returns that same
 * instance, so later builder calls still change it. adCount starts at 1; every other field starts
 * at null, 0 or false.
 */
package ad.request;

/**
 * One feed-ad request: what the host asks for (slot, count, scene, ...) and the ids the SDK stamps on
 * it. The SDK views, the loader, the request signer and the download proxy all read this one class;
 * a few values go by two names there (slot/placement/di, count/limit, request id/client request id,
 * channel/channel id, source/act). The shop-ad request reads it as its RequestParams.
 */
public class AdRequest implements request.RequestParams {

    public String appId;
    public String slotId;
    public String spaceId;
    public String channelId;
    public String userId;
    public String requestId;
    public String sessionId;
    public String scene;
    public String template;
    public String taiChiKey;
    public String longitude;
    public String latitude;
    public String extra;
    public String mediaId;
    public String pageId;
    public String source;
    public String timestamp;
    public int loadType;
    public int adPosition;
    public int adSource;
    /**
     * Without setAdCount a request asks for one ad; getLimit reads this same value.
     */
    public int adCount = 1;
    public int pageNo;
    public boolean popEnabled;

    public String getAppId() {
        return appId;
    }

    public String getSlotId() {
        return slotId;
    }

    /**
     * Returns slotId, the same value as getSlotId and getDi.
     */
    public String getPlacementId() {
        return slotId;
    }

    public String getDi() {
        return slotId;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannel() {
        return channelId;
    }

    public String getUserId() {
        return userId;
    }

    public String getRequestId() {
        return requestId;
    }

    /**
     * Returns requestId, the same value as getRequestId.
     */
    public String getClientReqId() {
        return requestId;
    }

    /**
     * The only setter on the request itself; it changes the value that both getRequestId and
     * getClientReqId return.
     */
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getScene() {
        return scene;
    }

    public String getTemplate() {
        return template;
    }

    public String getTaiChiKey() {
        return taiChiKey;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getExtra() {
        return extra;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getPageId() {
        return pageId;
    }

    public String getSource() {
        return source;
    }

    /**
     * Returns source, the same value as getSource.
     */
    public String getAct() {
        return source;
    }

    public int getLoadType() {
        return loadType;
    }

    public int getAdPosition() {
        return adPosition;
    }

    public int getAdSource() {
        return adSource;
    }

    public int getAdCount() {
        return adCount;
    }

    /**
     * Returns adCount, the same value as getAdCount.
     */
    public int getLimit() {
        return adCount;
    }

    public int getPageNo() {
        return pageNo;
    }

    public boolean isPopEnabled() {
        return popEnabled;
    }

    public static class Builder {
        /**
         * Created together with the builder; every setter writes into this one instance.
         */
        private final AdRequest request = new AdRequest();

        public Builder setAppId(String appId) {
            request.appId = appId;
            return this;
        }

        public Builder setSlotId(String slotId) {
            request.slotId = slotId;
            return this;
        }

        public Builder setSpaceId(String spaceId) {
            request.spaceId = spaceId;
            return this;
        }

        public Builder setChannelId(String channelId) {
            request.channelId = channelId;
            return this;
        }

        public Builder setUserId(String userId) {
            request.userId = userId;
            return this;
        }

        public Builder setRequestId(String requestId) {
            request.requestId = requestId;
            return this;
        }

        public Builder setSessionId(String sessionId) {
            request.sessionId = sessionId;
            return this;
        }

        public Builder setScene(String scene) {
            request.scene = scene;
            return this;
        }

        public Builder setTemplate(String template) {
            request.template = template;
            return this;
        }

        public Builder setTaiChiKey(String taiChiKey) {
            request.taiChiKey = taiChiKey;
            return this;
        }

        /**
         * Longitude and latitude can only be set as a pair through the builder.
         */
        public Builder setLocation(String longitude, String latitude) {
            request.longitude = longitude;
            request.latitude = latitude;
            return this;
        }

        public Builder setExtra(String extra) {
            request.extra = extra;
            return this;
        }

        public Builder setMediaId(String mediaId) {
            request.mediaId = mediaId;
            return this;
        }

        public Builder setPageId(String pageId) {
            request.pageId = pageId;
            return this;
        }

        public Builder setSource(String source) {
            request.source = source;
            return this;
        }

        public Builder setTimestamp(String timestamp) {
            request.timestamp = timestamp;
            return this;
        }

        public Builder setAdPosition(int adPosition) {
            request.adPosition = adPosition;
            return this;
        }

        public Builder setAdSource(int adSource) {
            request.adSource = adSource;
            return this;
        }

        public Builder setAdCount(int adCount) {
            request.adCount = adCount;
            return this;
        }

        public Builder setPageNo(int pageNo) {
            request.pageNo = pageNo;
            return this;
        }

        public Builder setPopEnabled(boolean popEnabled) {
            request.popEnabled = popEnabled;
            return this;
        }

        /**
         * Returns the instance filled so far, not a copy, and checks nothing: a slot or app id
         * that was never set stays null.
         */
        public AdRequest build() {
            return request;
        }
    }
}
