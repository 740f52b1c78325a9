package ad.feed;

import java.util.List;

import model.AdItem;

/**
 * One material ("sub ad") of an ad item: its images, links, texts, app, video and its own tracking
 * urls. AdFeedItem reads the first material of its item.
 */
public class AdMaterial implements AdItem {

    public List<AdCreative> creatives;
    public Labels labels;
    public AdExtra extra;
    public List<ImageItem> imageItems;
    public TrackingInfo trackingInfo;
    public BannerInfo banner;
    public int adStyle;
    /**
     * What a tap does: 201 opens the landing page, 202 downloads the app.
     */
    public int action;
    public int titleType;
    public String primaryUrl;
    public String secondaryUrl;
    public String backupUrl;
    public String coverImage;
    public String iconUrl;
    public String appId;
    public String placementId;
    public String appVersion;
    public String appSize;
    public boolean video;
    public int videoDuration;
    /**
     * True when the server marked the material as served from its cache.
     */
    public boolean cached;
    /**
     * The colour of the ad's title in the feed while it is unread.
     */
    public int titleColor;

    public List<AdCreative> getCreatives() {
        return creatives;
    }

    public Labels getLabels() {
        return labels;
    }

    public AdExtra getExtra() {
        return extra;
    }

    public List<ImageItem> getImageItems() {
        return imageItems;
    }

    public TrackingInfo getTrackingInfo() {
        return trackingInfo;
    }

    public BannerInfo getBanner() {
        return banner;
    }

    public int getAdStyle() {
        return adStyle;
    }

    public int getAction() {
        return action;
    }

    public int getTitleType() {
        return titleType;
    }

    public String getPrimaryUrl() {
        return primaryUrl;
    }

    public String getSecondaryUrl() {
        return secondaryUrl;
    }

    public String getBackupUrl() {
        return backupUrl;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getAppId() {
        return appId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAppSize() {
        return appSize;
    }

    public boolean isVideo() {
        return video;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public boolean isCached() {
        return cached;
    }

    public int getTitleColor() {
        return titleColor;
    }

    // The views read a material as the ad's item (model.AdItem).

    public String getTitle() {
        return labels == null ? null : labels.title;
    }

    public List<ImageItem> getImageList() {
        return imageItems;
    }

    public List<AdCreative> getTags() {
        return creatives;
    }

    public int getActionType() {
        return action;
    }

    public String getLandingUrl() {
        return secondaryUrl;
    }

    public String getDownloadUrl() {
        return primaryUrl;
    }

    public String getDeepLinkUrl() {
        return labels == null ? null : labels.deeplink;
    }

    public static class ImageItem {
        public String url;
        public int width;
        public int height;

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
