package ad.feed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ad.request.AdRequest;
import core.AdSdkManager;
import ad.spec.SpecManager;
import wifi.ad.util.AdLog;
import wifi.ad.util.AdUtils;
import wifi.ad.util.CollectionUtil;
import ad.util.StringUtil;
import app.ad.callback.AdStateCallback;
import app.ad.callback.AdViewBinder;
import com.zennora.adsdk.view.WifiEmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * Getters over one ContentItem. Nearly every getter dereferences adData without a check, so adData
 * must be set before use. Values taken from a material always come from the first material only.
 */
public abstract class AdFeedItem implements AdItem {
    /**
     * Must be set before any report method runs, because its fields are read without a null check.
     */
    public AdRequest requestParams;
    public AdStateCallback adListener;
    public ContentItem adData;
    public int count2 = 0;
    /**
     * Null until the first registerViewForInteraction call.
     */
    public WifiEmptyView emptyView;
    /**
     * requestSeq, slotType, adPosition and pageIndex are copied into every event the report
     * methods build.
     */
    public int requestSeq;
    public int slotType;
    public int adPosition;
    public int pageIndex;
    /**
     * The item's place in the list it was loaded with.
     */
    public int index;
    public int showCount = 0;
    /**
     * Timing values come from the item, not from a material. They fall back to 0 when the item has
     * no AdTiming.
     */
    public long getCacheTime() {
        AdTiming cache = this.adData.getTiming();
        return cache != null?cache.getCacheTime():0L;
    }

    public long getExpireTime() {
        AdTiming cache = this.adData.getTiming();
        return cache != null?cache.getExpireTime():0L;
    }

    public int getRetryCount() {
        AdTiming cache = this.adData.getTiming();
        return cache != null?cache.getRetryCount():0;
    }

    /**
     * Returns adData itself, which may be null.
     */
    public ContentItem getItems() {
        return this.adData;
    }

    public int getAdSource() {
        return this.adData.getAdSource();
    }

    /**
     * Only slot type 2 can carry a tag value. Only the first material is searched, and the first
     * creative with status 3 supplies its ad name. Otherwise the result is null.
     */
    public String getAdTagValue() {
        if(this.adData.getSlotType() == 2) {
            List materials = this.adData.getMaterials();
            if(materials != null && materials.size() > 0) {
                AdMaterial material = (AdMaterial)materials.get(0);
                if(material != null) {
                    List<AdCreative> creatives = material.getCreatives();
                    if(creatives != null && creatives.size() > 0) {
                        for (AdCreative creative : creatives) {
                            // A creative's status is its height field, so this compares that value
                            // against 3.
                            if(creative.getStatus() == 3) {
                                return creative.getAdName();
                            }
                        }
                    }
                }
            }
        }

        return null;
    }

    public int getAdType() {
        return this.adData.getAdType();
    }

    public String getTitle2() {
        return this.adData.getSubtitle();
    }

    public String getDesc() {
        return this.adData.getDesc();
    }

    /**
     * Click trackers from the whole item, followed by those of the first material, with duplicates
     * kept. Callers must handle null as well as an empty list. Every tracker getter below, and
     * getAdImages, follows the same order and failure rule.
     */
    public List<TrackingInfo.TrackingUrl> getClickTrackers() {
        ArrayList clickTrackers = new ArrayList();

        try {
            // Item-level trackers are added first, so they always come before the material's
            // trackers in the result.
            TrackingInfo trackingInfo1 = this.adData.getTrackingInfo();
            if(trackingInfo1 != null && !CollectionUtil.isEmpty(trackingInfo1.getClickTrackers())) {
                clickTrackers.addAll(trackingInfo1.getClickTrackers());
            }

            // Material-level trackers come from getMainMaterial.
            TrackingInfo trackingInfo2 = this.getMainMaterial();
            if(trackingInfo2 != null && !CollectionUtil.isEmpty(trackingInfo2.getClickTrackers())) {
                clickTrackers.addAll(trackingInfo2.getClickTrackers());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            clickTrackers = null;
        }

        return clickTrackers;
    }

    /**
     * The label-based getters return null when there is no first material or it has no labels.
     */
    public String getButtonText() {
        List materials = this.adData.getMaterials();
        if(materials != null && materials.size() != 0 && materials.get(0) != null) {
            Labels labels = ((AdMaterial)materials.get(0)).getLabels();
            return labels == null?null:labels.getButtonText();
        } else {
            return null;
        }
    }

    public List<TrackingInfo.TrackingUrl> getEndTrackers() {
        ArrayList endTrackers = new ArrayList();

        try {
            TrackingInfo e = this.adData.getTrackingInfo();
            if(e != null && !CollectionUtil.isEmpty(e.getEndTrackers())) {
                endTrackers.addAll(e.getEndTrackers());
            }

            TrackingInfo trackingInfo = this.getMainMaterial();
            if(trackingInfo != null && !CollectionUtil.isEmpty(trackingInfo.getEndTrackers())) {
                endTrackers.addAll(trackingInfo.getEndTrackers());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            endTrackers = null;
        }

        return endTrackers;
    }

    public List<TrackingInfo.TrackingUrl> getErrorTrackers() {
        ArrayList errorTrackers = new ArrayList();

        try {
            TrackingInfo e = this.adData.getTrackingInfo();
            if(e != null && !CollectionUtil.isEmpty(e.getErrorTrackers())) {
                errorTrackers.addAll(e.getErrorTrackers());
            }

            TrackingInfo trackingInfo = this.getMainMaterial();
            if(trackingInfo != null && !CollectionUtil.isEmpty(trackingInfo.getErrorTrackers())) {
                errorTrackers.addAll(trackingInfo.getErrorTrackers());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            errorTrackers = null;
        }

        return errorTrackers;
    }

    public List<TrackingInfo.TrackingUrl> getFinishTrackers() {
        ArrayList finishTrackers = new ArrayList();

        try {
            TrackingInfo e = this.adData.getTrackingInfo();
            if(e != null && !CollectionUtil.isEmpty(e.getFinishTrackers())) {
                finishTrackers.addAll(e.getFinishTrackers());
            }

            TrackingInfo trackingInfo = this.getMainMaterial();
            if(trackingInfo != null && !CollectionUtil.isEmpty(trackingInfo.getFinishTrackers())) {
                finishTrackers.addAll(trackingInfo.getFinishTrackers());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            finishTrackers = null;
        }

        return finishTrackers;
    }

    public List<TrackingInfo.TrackingUrl> getStartTrackers() {
        ArrayList startTrackers = new ArrayList();

        try {
            TrackingInfo e = this.adData.getTrackingInfo();
            if(e != null && !CollectionUtil.isEmpty(e.getStartTrackers())) {
                startTrackers.addAll(e.getStartTrackers());
            }

            TrackingInfo trackingInfo = this.getMainMaterial();
            if(trackingInfo != null && !CollectionUtil.isEmpty(trackingInfo.getStartTrackers())) {
                startTrackers.addAll(trackingInfo.getStartTrackers());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            startTrackers = null;
        }

        return startTrackers;
    }

    public List<TrackingInfo.TrackingUrl> getPauseTrackers() {
        ArrayList pauseTrackers = new ArrayList();

        try {
            TrackingInfo e = this.adData.getTrackingInfo();
            if(e != null && !CollectionUtil.isEmpty(e.getPauseTrackers())) {
                pauseTrackers.addAll(e.getPauseTrackers());
            }

            TrackingInfo trackingInfo = this.getMainMaterial();
            if(trackingInfo != null && !CollectionUtil.isEmpty(trackingInfo.getPauseTrackers())) {
                pauseTrackers.addAll(trackingInfo.getPauseTrackers());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            pauseTrackers = null;
        }

        return pauseTrackers;
    }

    public List<TrackingInfo.TrackingUrl> getSkipTrackers() {
        ArrayList skipTrackers = new ArrayList();

        try {
            TrackingInfo e = this.adData.getTrackingInfo();
            if(e != null && !CollectionUtil.isEmpty(e.getSkipTrackers())) {
                skipTrackers.addAll(e.getSkipTrackers());
            }

            TrackingInfo trackingInfo = this.getMainMaterial();
            if(trackingInfo != null && !CollectionUtil.isEmpty(trackingInfo.getSkipTrackers())) {
                skipTrackers.addAll(trackingInfo.getSkipTrackers());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            skipTrackers = null;
        }

        return skipTrackers;
    }

    public List<TrackingInfo.TrackingUrl> getBeginTrackers() {
        ArrayList beginTrackers = new ArrayList();

        try {
            TrackingInfo e = this.adData.getTrackingInfo();
            if(e != null && !CollectionUtil.isEmpty(e.getBeginTrackers())) {
                beginTrackers.addAll(e.getBeginTrackers());
            }

            TrackingInfo trackingInfo = this.getMainMaterial();
            if(trackingInfo != null && !CollectionUtil.isEmpty(trackingInfo.getBeginTrackers())) {
                beginTrackers.addAll(trackingInfo.getBeginTrackers());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            beginTrackers = null;
        }

        return beginTrackers;
    }

    public List<TrackingInfo.TrackingUrl> getCompleteTrackers() {
        ArrayList completeTrackers = new ArrayList();

        try {
            TrackingInfo e = this.adData.getTrackingInfo();
            if(e != null && !CollectionUtil.isEmpty(e.getCompleteTrackers())) {
                completeTrackers.addAll(e.getCompleteTrackers());
            }

            TrackingInfo trackingInfo = this.getMainMaterial();
            if(trackingInfo != null && !CollectionUtil.isEmpty(trackingInfo.getCompleteTrackers())) {
                completeTrackers.addAll(trackingInfo.getCompleteTrackers());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            completeTrackers = null;
        }

        return completeTrackers;
    }

    public List<TrackingInfo.TrackingUrl> getDownloadTrackers() {
        ArrayList downloadTrackers = new ArrayList();

        try {
            TrackingInfo e = this.adData.getTrackingInfo();
            if(e != null && !CollectionUtil.isEmpty(e.getDownloadTrackers())) {
                downloadTrackers.addAll(e.getDownloadTrackers());
            }

            TrackingInfo trackingInfo = this.getMainMaterial();
            if(trackingInfo != null && !CollectionUtil.isEmpty(trackingInfo.getDownloadTrackers())) {
                downloadTrackers.addAll(trackingInfo.getDownloadTrackers());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            downloadTrackers = null;
        }

        return downloadTrackers;
    }

    public List<TrackingInfo.TrackingUrl> getLaunchTrackers() {
        ArrayList launchTrackers = new ArrayList();

        try {
            TrackingInfo e = this.adData.getTrackingInfo();
            if(e != null && !CollectionUtil.isEmpty(e.getLaunchTrackers())) {
                launchTrackers.addAll(e.getLaunchTrackers());
            }

            TrackingInfo trackingInfo = this.getMainMaterial();
            if(trackingInfo != null && !CollectionUtil.isEmpty(trackingInfo.getLaunchTrackers())) {
                launchTrackers.addAll(trackingInfo.getLaunchTrackers());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            launchTrackers = null;
        }

        return launchTrackers;
    }

    public List<TrackingInfo.TrackingUrl> getPreloadTrackers() {
        ArrayList preloadTrackers = new ArrayList();

        try {
            TrackingInfo e = this.adData.getTrackingInfo();
            if(e != null && !CollectionUtil.isEmpty(e.getPreloadTrackers())) {
                preloadTrackers.addAll(e.getPreloadTrackers());
            }

            TrackingInfo trackingInfo = this.getMainMaterial();
            if(trackingInfo != null && !CollectionUtil.isEmpty(trackingInfo.getPreloadTrackers())) {
                preloadTrackers.addAll(trackingInfo.getPreloadTrackers());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            preloadTrackers = null;
        }

        return preloadTrackers;
    }

    public List<TrackingInfo.TrackingUrl> getDownloadStartTrackers() {
        ArrayList trackers = new ArrayList();

        try {
            TrackingInfo e = this.adData.getTrackingInfo();
            if(e != null && !CollectionUtil.isEmpty(e.getDownloadStartTrackers())) {
                trackers.addAll(e.getDownloadStartTrackers());
            }

            TrackingInfo trackingInfo = this.getMainMaterial();
            if(trackingInfo != null && !CollectionUtil.isEmpty(trackingInfo.getDownloadStartTrackers())) {
                trackers.addAll(trackingInfo.getDownloadStartTrackers());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            trackers = null;
        }

        return trackers;
    }

    public List<TrackingInfo.TrackingUrl> getOtherTrackers() {
        ArrayList otherTrackers = new ArrayList();

        try {
            TrackingInfo e = this.adData.getTrackingInfo();
            if(e != null && !CollectionUtil.isEmpty(e.getOtherTrackers())) {
                otherTrackers.addAll(e.getOtherTrackers());
            }

            TrackingInfo trackingInfo = this.getMainMaterial();
            if(trackingInfo != null && !CollectionUtil.isEmpty(trackingInfo.getOtherTrackers())) {
                otherTrackers.addAll(trackingInfo.getOtherTrackers());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            otherTrackers = null;
        }

        return otherTrackers;
    }

    /**
     * Width of the first image of the first material. The result is 0 when there is no image, or
     * when neither the image nor its url yields a number.
     */
    public int getWidth() {
        List materials = this.adData.getMaterials();
        if(materials != null && materials.size() != 0 && materials.get(0) != null && ((AdMaterial)materials.get(0)).getImageItems() != null && ((AdMaterial)materials.get(0)).getImageItems().size() != 0) {
            int width = ((AdMaterial.ImageItem)((AdMaterial)materials.get(0)).getImageItems().get(0)).getWidth();
            String url = ((AdMaterial.ImageItem)((AdMaterial)materials.get(0)).getImageItems().get(0)).getUrl();
            // fall back to the "w" value carried in the image url
            if(width == 0 && !TextUtils.isEmpty(url)) {
                try {
                    // A url with no integer "w" value leaves width at 0, because the parse error
                    // is swallowed.
                    width = Integer.parseInt(StringUtil.extractValue(url, "w"));
                } catch (Exception ex) {
                    ;
                }
            }

            return width;
        } else {
            return 0;
        }
    }

    /**
     * Parses "w" from the first material's extra label, the same string getVideoUrl returns. The
     * result is 0 when there is no label or the value is not an integer.
     */
    public int getStyleWidth() {
        List materials = this.adData.getMaterials();
        int sw = 0;
        if(materials != null && materials.size() != 0 && materials.get(0) != null && ((AdMaterial)materials.get(0)).getExtra() != null && !TextUtils.isEmpty(((AdMaterial)materials.get(0)).getExtra().getLabel())) {
            String label = ((AdMaterial)materials.get(0)).getExtra().getLabel();
            if(!TextUtils.isEmpty(label)) {
                try {
                    sw = Integer.parseInt(StringUtil.extractValue(label, "w"));
                } catch (Exception ex) {
                    ;
                }
            }

            return sw;
        } else {
            return 0;
        }
    }

    /**
     * Parses "h" from the first material's extra label. The result is 0 when there is no label or
     * the value is not an integer.
     */
    public int getStyleHeight() {
        List materials = this.adData.getMaterials();
        int sh = 0;
        if(materials != null && materials.size() != 0 && materials.get(0) != null && ((AdMaterial)materials.get(0)).getExtra() != null && !TextUtils.isEmpty(((AdMaterial)materials.get(0)).getExtra().getLabel())) {
            String label = ((AdMaterial)materials.get(0)).getExtra().getLabel();
            if(!TextUtils.isEmpty(label)) {
                try {
                    sh = Integer.parseInt(StringUtil.extractValue(label, "h"));
                } catch (Exception ex) {
                    ;
                }
            }

            return sh;
        } else {
            return 0;
        }
    }

    /**
     * Height of the first image of the first material. The result is 0 when there is no image, or
     * when neither the image nor its url yields a number.
     */
    public int getHeight() {
        List materials = this.adData.getMaterials();
        if(materials != null && materials.size() != 0 && materials.get(0) != null && ((AdMaterial)materials.get(0)).getImageItems() != null && ((AdMaterial)materials.get(0)).getImageItems().size() != 0) {
            int height = ((AdMaterial.ImageItem)((AdMaterial)materials.get(0)).getImageItems().get(0)).getHeight();
            String url = ((AdMaterial.ImageItem)((AdMaterial)materials.get(0)).getImageItems().get(0)).getUrl();
            // fall back to the "h" value carried in the image url
            if(height == 0 && !TextUtils.isEmpty(url)) {
                try {
                    // A url with no integer "h" value leaves height at 0, because the parse error
                    // is swallowed.
                    height = Integer.parseInt(StringUtil.extractValue(url, "h"));
                } catch (Exception ex) {
                    ;
                }
            }

            return height;
        } else {
            return 0;
        }
    }

    /**
     * Returns the url of the first image of the first material, or null when there is no such
     * image.
     */
    public String getImageUrl() {
        List materials = this.adData.getMaterials();
        return materials != null && materials.size() != 0 && materials.get(0) != null && ((AdMaterial)materials.get(0)).getImageItems() != null && ((AdMaterial)materials.get(0)).getImageItems().size() != 0 ? ((AdMaterial.ImageItem)((AdMaterial)materials.get(0)).getImageItems().get(0)).getUrl():null;
    }

    /**
     * The material getters from here on return null when the list is empty or its first entry is
     * null.
     */
    public String getBackupUrl() {
        List materials = this.adData.getMaterials();
        return materials != null && materials.size() != 0 && materials.get(0) != null ? ((AdMaterial)materials.get(0)).getBackupUrl():null;
    }

    public String getCoverUrl() {
        List materials = this.adData.getMaterials();
        if(materials != null && materials.size() != 0 && materials.get(0) != null) {
            Labels labels = ((AdMaterial)materials.get(0)).getLabels();
            return labels == null?null:labels.getCoverUrl();
        } else {
            return null;
        }
    }

    /**
     * Returns the first material's image list as is, so the result may be null or empty.
     */
    public List<AdMaterial.ImageItem> getCreativeList() {
        List materials = this.adData.getMaterials();
        return materials != null && materials.size() != 0 && materials.get(0) != null ? ((AdMaterial)materials.get(0)).getImageItems():null;
    }

    public String getCoverImage() {
        List materials = this.adData.getMaterials();
        return materials != null && materials.size() != 0 && materials.get(0) != null ? ((AdMaterial)materials.get(0)).getCoverImage():null;
    }

    public String getIconUrl() {
        List materials = this.adData.getMaterials();
        return materials != null && materials.size() != 0 && materials.get(0) != null ? ((AdMaterial)materials.get(0)).getIconUrl():null;
    }

    /**
     * Returns the tracking info of the first material, or null when there is none. The tracker
     * getters add it after the item-level tracking info.
     */
    public TrackingInfo getMainMaterial() {
        List materials = this.adData.getMaterials();
        return materials != null && materials.size() != 0 && materials.get(0) != null ? ((AdMaterial)materials.get(0)).getTrackingInfo():null;
    }

    /**
     * Returns 0 when the item has no counter.
     */
    public int getVideoCount() {
        AdCounter counter = this.adData.getCounter();
        return counter != null?counter.getVideoCount():0;
    }

    public String getAppId() {
        List materials = this.adData.getMaterials();
        return materials != null && materials.size() != 0 && materials.get(0) != null ? ((AdMaterial)materials.get(0)).getAppId():null;
    }

    public String getAppPackage() {
        List materials = this.adData.getMaterials();
        if(materials != null && materials.size() != 0 && materials.get(0) != null) {
            Labels labels = ((AdMaterial)materials.get(0)).getLabels();
            return labels == null?null:labels.getAppPackage();
        } else {
            return null;
        }
    }

    public String getDeeplink() {
        List materials = this.adData.getMaterials();
        if(materials != null && materials.size() != 0 && materials.get(0) != null) {
            Labels labels = ((AdMaterial)materials.get(0)).getLabels();
            return labels == null?null:labels.getDeeplink();
        } else {
            return null;
        }
    }

    public List<Labels.LabelItem> getExtraList() {
        List materials = this.adData.getMaterials();
        if(materials != null && materials.size() != 0 && materials.get(0) != null) {
            Labels labels = ((AdMaterial)materials.get(0)).getLabels();
            return labels == null?null:labels.getExtraList();
        } else {
            return null;
        }
    }

    public String getHtmlUrl() {
        List materials = this.adData.getMaterials();
        if(materials != null && materials.size() != 0 && materials.get(0) != null) {
            Labels labels = ((AdMaterial)materials.get(0)).getLabels();
            return labels == null?null:labels.getHtmlUrl();
        } else {
            return null;
        }
    }

    public String getPlacementId() {
        List materials = this.adData.getMaterials();
        return materials != null && materials.size() != 0 && materials.get(0) != null ? ((AdMaterial)materials.get(0)).getPlacementId():null;
    }

    public String getFallbackUrl() {
        List materials = this.adData.getMaterials();
        if(materials != null && materials.size() != 0 && materials.get(0) != null) {
            Labels labels = ((AdMaterial)materials.get(0)).getLabels();
            return labels == null?null:labels.getFallbackUrl();
        } else {
            return null;
        }
    }

    /**
     * A result of -1 means there is no sort index: either no first material or no labels.
     */
    public int getSortIndex() {
        List materials = this.adData.getMaterials();
        if(materials != null && materials.size() != 0 && materials.get(0) != null) {
            Labels labels = ((AdMaterial)materials.get(0)).getLabels();
            return labels == null?-1:labels.getSortIndex();
        } else {
            return -1;
        }
    }

    /**
     * Returns 0 when there is no first material.
     */
    public int getAdStyle() {
        List materials = this.adData.getMaterials();
        return materials != null && materials.size() != 0 && materials.get(0) != null ? ((AdMaterial)materials.get(0)).getAdStyle():0;
    }

    /**
     * Returns false for a null adData, because the getItems check short-circuits before getAdStyle
     * reads it.
     */
    public boolean isAdStyleThree() {
        return this.getItems() != null && this.getAdStyle() == 3;
    }

    public String getPrimaryUrl() {
        List materials = this.adData.getMaterials();
        return materials != null && materials.size() != 0 && materials.get(0) != null ? ((AdMaterial)materials.get(0)).getPrimaryUrl():null;
    }

    public String getSecondaryUrl() {
        List materials = this.adData.getMaterials();
        return materials != null && materials.size() != 0 && materials.get(0) != null ? ((AdMaterial)materials.get(0)).getSecondaryUrl():null;
    }

    /**
     * Video width is the first material's extra priority, or 0 when there is no extra.
     */
    public int getVideoWidth() {
        List materials = this.adData.getMaterials();
        if(materials != null && materials.size() > 0) {
            AdMaterial material = (AdMaterial)materials.get(0);
            if(material != null) {
                AdExtra extra = material.getExtra();
                return extra != null?extra.getPriority():0;
            }
        }

        return 0;
    }

    /**
     * The video url is the first material's extra label, the same string getStyleWidth and
     * getStyleHeight parse.
     */
    public String getVideoUrl() {
        List materials = this.adData.getMaterials();
        if(materials != null && materials.size() > 0) {
            AdMaterial material = (AdMaterial)materials.get(0);
            if(material != null) {
                AdExtra extra = material.getExtra();
                return extra != null?extra.getLabel():null;
            }
        }

        return null;
    }

    public String getSessionId() {
        AdTemplate template = this.adData.getTemplate();
        return template == null?null:template.getSessionId();
    }

    public String getRequestId() {
        return this.adData.getRequestId();
    }

    /**
     * Returns template type 1 when the item has no template.
     */
    public int getTemplateType() {
        AdTemplate template = this.adData.getTemplate();
        return template == null?1:template.getTemplateType();
    }

    /**
     * This is the only getter here that accepts a null adData.
     */
    public String getRequestToken() {
        return this.adData == null?null:this.adData.getRequestToken();
    }

    public String getLogId() {
        AdTemplate template = this.adData.getTemplate();
        return template == null?null:template.getLogId();
    }

    /**
     * Returns the first material's title type as an int, not a string. The result is 0 when there
     * is no material.
     */
    public int getTitle() {
        List materials = this.adData.getMaterials();
        if(materials != null && materials.size() > 0) {
            AdMaterial material = (AdMaterial)materials.get(0);
            if(material != null) {
                return material.getTitleType();
            }
        }

        return 0;
    }

    /**
     * Ad type 106 reads the config for its type id with -52179 as the default. Every other ad type
     * uses getConfigValue.
     */
    public int getDisplayLevel() {
        return this.adData.getAdType() == 106?SpecManager.getInstance().getConfigValueOrDefault(this.adData.getTypeId(), -52179):SpecManager.getInstance().getConfigValue(this.adData.getTypeId());
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * The banner getters return null, or 0 for the type, when there is no banner.
     */
    public String getBannerImage() {
        BannerInfo bannerInfo = this.getBannerInfo();
        return bannerInfo == null?null:bannerInfo.getBannerImage();
    }

    public String getBannerTitle() {
        BannerInfo bannerInfo = this.getBannerInfo();
        return bannerInfo == null?null:bannerInfo.getBannerTitle();
    }

    public String getBannerDesc() {
        BannerInfo bannerInfo = this.getBannerInfo();
        return bannerInfo == null?null:bannerInfo.getBannerDesc();
    }

    public int getBannerType() {
        BannerInfo bannerInfo = this.getBannerInfo();
        return bannerInfo == null?0:bannerInfo.getBannerType();
    }

    public String getBannerUrl() {
        BannerInfo bannerInfo = this.getBannerInfo();
        return bannerInfo == null?null:bannerInfo.getBannerUrl();
    }

    /**
     * Returns the banner of the first material, or null when the list is empty or its first entry
     * is null.
     */
    public BannerInfo getBannerInfo() {
        List materials = this.adData.getMaterials();
        if(materials != null && materials.size() != 0) {
            AdMaterial material = (AdMaterial)materials.get(0);
            return material == null?null:material.getBanner();
        } else {
            return null;
        }
    }

    /**
     * Impression trackers from the item, then from the first material. The result is null on any
     * failure.
     */
    public List<TrackingInfo.TrackingUrl> getImpressionTrackers() {
        ArrayList impressionTrackers = new ArrayList();

        try {
            TrackingInfo e = this.adData.getTrackingInfo();
            if(e != null && !CollectionUtil.isEmpty(e.getImpressionTrackers())) {
                impressionTrackers.addAll(e.getImpressionTrackers());
            }

            TrackingInfo trackingInfo = this.getMainMaterial();
            if(trackingInfo != null && !CollectionUtil.isEmpty(trackingInfo.getImpressionTrackers())) {
                impressionTrackers.addAll(trackingInfo.getImpressionTrackers());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            impressionTrackers = null;
        }

        return impressionTrackers;
    }

    /**
     * getAdImages follows the tracker pattern: item-level entries first, then material-level, and
     * null on any failure.
     */
    public List<TrackingInfo.TrackingUrl> getAdImages() {
        ArrayList adImages = new ArrayList();

        try {
            TrackingInfo e = this.adData.getTrackingInfo();
            if(e != null && !CollectionUtil.isEmpty(e.getAdImages())) {
                adImages.addAll(e.getAdImages());
            }

            TrackingInfo trackingInfo = this.getMainMaterial();
            if(trackingInfo != null && !CollectionUtil.isEmpty(trackingInfo.getAdImages())) {
                adImages.addAll(trackingInfo.getAdImages());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            adImages = null;
        }

        return adImages;
    }

    /**
     * Returns false when there is no first material.
     */
    public boolean isVideoAd() {
        List materials = this.adData.getMaterials();
        if(materials != null && materials.size() != 0 && materials.get(0) != null) {
            AdMaterial material = (AdMaterial)materials.get(0);
            return material == null?false:material.isVideo();
        } else {
            return false;
        }
    }

    /**
     * Returns 0 when the item has no timing.
     */
    public int getPlayTime() {
        AdTiming cache = this.adData.getTiming();
        return cache != null?cache.getPlayTime():0;
    }

    public void setAdListener(AdStateCallback listener) {
        this.adListener = listener;
    }

    /**
     * Binds this item to containerView through a WifiEmptyView child. An existing child is reused,
     * so binding the same container again does not add another one. A FrameLayout parent gets the
     * constructor taking true.
     */
    public void registerViewForInteraction(@NonNull ViewGroup containerView, @NonNull List<View> clickViews, @Nullable List<View> creativeViews, AdViewBinder eventbinder) {
        AdLog.info("WifiAdAbsItem registerViewForInteraction containerView=" + containerView + " clickViews.size=" + (clickViews !=null?clickViews.size():0) + " creativeViews.size=" + (creativeViews != null?creativeViews.size():0));
        this.emptyView = this.findEmptyView(containerView);
        if(this.emptyView == null) {
            if(containerView instanceof FrameLayout) {
                this.emptyView = new WifiEmptyView(containerView.getContext(), true);
            } else {
                this.emptyView = new WifiEmptyView(containerView.getContext());
            }
        }

        // These setters run on every call, including when the empty view was reused. A new empty
        // view joins the container only once bound, since joining a shown container reports the
        // show at once.
        this.emptyView.setEmptyViewDownloadListener(this.adListener);
        this.emptyView.setEmptyViewInteractionListener(eventbinder);
        this.emptyView.setReqParams(this.requestParams);
        this.emptyView.setDataToView(this);
        this.emptyView.setClickViews(clickViews);
        this.emptyView.setCreativeViews(creativeViews);
        if(this.emptyView.getParent() == null) {
            containerView.addView(this.emptyView);
        }
    }

    /**
     * Checks direct children only and returns the first WifiEmptyView found. Nested ones are not
     * seen.
     */
    public final WifiEmptyView findEmptyView(ViewGroup containerView) {
        for(int i = 0; i < containerView.getChildCount(); ++i) {
            View child = containerView.getChildAt(i);
            if(child instanceof WifiEmptyView) {
                return (WifiEmptyView)child;
            }
        }

        return null;
    }

    public void setRequestParams(AdRequest requestParams) {
        this.requestParams = requestParams;
    }

    public AdRequest getRequestParams() {
        return this.requestParams;
    }

    /**
     * Calls trackView before sending the show event. The toShow and toShowFail reports send the
     * event only.
     */
    public void reportShow() {
        // The display level reported here is AdUtils.getDisplayCode, not getDisplayLevel.
        AdEvent adEvent = (new AdEvent.AdEventBuilder()).setAppId(this.requestParams.getAppId()).setAdType(String.valueOf(this.getAdType())).setRequestToken(this.getRequestToken()).setLogId(this.getLogId()).setSessionId(this.getSessionId()).setPlacementId(this.requestParams.getPlacementId()).setChannel(this.requestParams.getChannel()).setRequestId(this.getRequestId()).setDisplayLevel(String.valueOf(AdUtils.getDisplayCode(this))).setUserId(this.requestParams.getUserId()).setSpaceId(this.requestParams.getSpaceId()).setRequestSeq(this.requestSeq).setPageIndex(this.pageIndex).setSlotType(this.slotType).setAdPosition(this.adPosition).setVideo(this.isVideoAd()?1:0).build();
        AdSdkManager.getInstance().getConfig().getEventReporter().reportInview(this);
        AdSdkManager.getInstance().getConfig().getEventReporter().onEvent("unifiedad_sdk_show", adEvent);
    }

    public void reportToShow() {
        AdEvent adEvent = (new AdEvent.AdEventBuilder()).setAppId(this.requestParams.getAppId()).setAdType(String.valueOf(this.getAdType())).setRequestToken(this.getRequestToken()).setLogId(this.getLogId()).setSessionId(this.getSessionId()).setPlacementId(this.requestParams.getPlacementId()).setRequestId(this.getRequestId()).setDisplayLevel(String.valueOf(AdUtils.getDisplayCode(this))).setUserId(this.requestParams.getUserId()).setSpaceId(this.requestParams.getSpaceId()).setChannel(this.requestParams.getChannel()).setRequestSeq(this.requestSeq).setPageIndex(this.pageIndex).setSlotType(this.slotType).setPageIndex(this.pageIndex).setAdPosition(this.adPosition).setVideo(this.isVideoAd()?1:0).build();
        AdSdkManager.getInstance().getConfig().getEventReporter().onEvent("unifiedad_sdk_toshow", adEvent);
    }

    public void reportToShowFail() {
        AdEvent adEvent = (new AdEvent.AdEventBuilder()).setAppId(this.requestParams.getAppId()).setAdType(String.valueOf(this.getAdType())).setRequestToken(this.getRequestToken()).setLogId(this.getLogId()).setSessionId(this.getSessionId()).setPlacementId(this.requestParams.getPlacementId()).setRequestId(this.getRequestId()).setDisplayLevel(String.valueOf(AdUtils.getDisplayCode(this))).setUserId(this.requestParams.getUserId()).setSpaceId(this.requestParams.getSpaceId()).setRequestSeq(this.requestSeq).setPageIndex(this.pageIndex).setChannel(this.requestParams.getChannel()).setSlotType(this.slotType).setPageIndex(this.pageIndex).setAdPosition(this.adPosition).setVideo(this.isVideoAd()?1:0).build();
        AdSdkManager.getInstance().getConfig().getEventReporter().onEvent("unifiedad_sdk_toshow_fail", adEvent);
    }

    // The names the reporter, the views and the download proxy read.

    public ContentItem getContentItem() {
        return this.adData;
    }

    public int getTemplate() {
        return this.getTemplateType();
    }

    public String getSid() {
        return this.getSessionId();
    }

    public String getPvid() {
        return this.getRequestId();
    }

    public String getAdId() {
        return this.adData.getAdId();
    }

    public String getCreativeId() {
        return this.adData.getCreativeId();
    }

    public int getImageWidth() {
        return this.getWidth();
    }

    public int getImageHeight() {
        return this.getHeight();
    }

    public String getThumbnailUrl() {
        return this.getCoverImage();
    }

    public String getAppName() {
        List materials = this.adData.getMaterials();
        if(materials != null && materials.size() != 0 && materials.get(0) != null) {
            Labels labels = ((AdMaterial)materials.get(0)).getLabels();
            return labels == null?null:labels.getAppName();
        } else {
            return null;
        }
    }

    public String getAppVersion() {
        List materials = this.adData.getMaterials();
        return materials != null && materials.size() != 0 && materials.get(0) != null ? ((AdMaterial)materials.get(0)).getAppVersion():null;
    }

    public String getAppSize() {
        List materials = this.adData.getMaterials();
        return materials != null && materials.size() != 0 && materials.get(0) != null ? ((AdMaterial)materials.get(0)).getAppSize():null;
    }

    /**
     * What a tap does, from the first material: 201 opens the landing page, 202 downloads the app;
     * 0 when there is no material.
     */
    public int getAction() {
        List materials = this.adData.getMaterials();
        return materials != null && materials.size() != 0 && materials.get(0) != null ? ((AdMaterial)materials.get(0)).getAction():0;
    }

    public int getActionType() {
        return this.getAction();
    }

    /**
     * The first material's video length in seconds, 0 without a video.
     */
    public int getVideoDuration() {
        List materials = this.adData.getMaterials();
        return materials != null && materials.size() != 0 && materials.get(0) != null ? ((AdMaterial)materials.get(0)).getVideoDuration():0;
    }

    /**
     * Tracking urls carry macros to fill only when the server says so (macrosType 1).
     */
    public boolean needsMacroReplace() {
        return this.adData != null && this.adData.getMacrosType() == 1;
    }

    /**
     * A native feed ad: its links are the ad network's, with the click macros to fill in (the same
     * server flag as needsMacroReplace); a tap on it with a deep link asks the click server first.
     */
    public boolean isFeedNative() {
        return this.needsMacroReplace();
    }

    /**
     * The attach row under a feed ad is the first material's banner: its type (1 and 2 apply, 3
     * download, 4 phone) and its link or number.
     */
    public int getAttachType() {
        return this.getBannerType();
    }

    public String getAttachUrl() {
        return this.getBannerUrl();
    }

    public String getAttachTarget() {
        return this.getBannerUrl();
    }

    /**
     * The first material's title colour, or the feed's default text colour without a material.
     */
    public int getTitleColor() {
        List materials = this.adData.getMaterials();
        return materials != null && materials.size() != 0 && materials.get(0) != null ? ((AdMaterial)materials.get(0)).getTitleColor():0xFF333333;
    }

    public List<TrackingInfo.TrackingUrl> getClickUrls() {
        return this.getClickTrackers();
    }

    public List<TrackingInfo.TrackingUrl> getInviewUrls() {
        return this.getImpressionTrackers();
    }

    public List<TrackingInfo.TrackingUrl> getVideoStartUrls() {
        return this.getStartTrackers();
    }

    public List<TrackingInfo.TrackingUrl> getVideoEndUrls() {
        return this.getEndTrackers();
    }

    public List<TrackingInfo.TrackingUrl> getVideoPauseUrls() {
        return this.getPauseTrackers();
    }

    public List<TrackingInfo.TrackingUrl> getVideoBeginUrls() {
        return this.getBeginTrackers();
    }

    public List<TrackingInfo.TrackingUrl> getDownloadingUrls() {
        return this.getDownloadStartTrackers();
    }

    public List<TrackingInfo.TrackingUrl> getDownloadedUrls() {
        return this.getDownloadTrackers();
    }

    public List<TrackingInfo.TrackingUrl> getInstalledUrls() {
        return this.getFinishTrackers();
    }

    public List<TrackingInfo.TrackingUrl> getDeepUrls() {
        return this.getLaunchTrackers();
    }

    public List<TrackingInfo.TrackingUrl> getDeepErrorUrls() {
        return this.getErrorTrackers();
    }

    public List<TrackingInfo.TrackingUrl> getVideoAutoStartUrls() {
        return this.getTrackers("videoAutoS");
    }

    public List<TrackingInfo.TrackingUrl> getAttachClickUrls() {
        return this.getTrackers("attachClick");
    }

    public List<TrackingInfo.TrackingUrl> getBsClickUrls() {
        return this.getTrackers("bsClick");
    }

    public List<TrackingInfo.TrackingUrl> getDeep5sUrls() {
        return this.getTrackers("deep5s");
    }

    public List<TrackingInfo.TrackingUrl> getDeepLinkInstallUrls() {
        return this.getTrackers("deepInstall");
    }

    /**
     * The trackers of one event group, item-level first, then the first material's; null on any
     * failure, like the tracker getters above.
     */
    public List<TrackingInfo.TrackingUrl> getTrackers(String event) {
        ArrayList trackers = new ArrayList();

        try {
            TrackingInfo e = this.adData.getTrackingInfo();
            if(e != null && !CollectionUtil.isEmpty(e.getTrackers(event))) {
                trackers.addAll(e.getTrackers(event));
            }

            TrackingInfo trackingInfo = this.getMainMaterial();
            if(trackingInfo != null && !CollectionUtil.isEmpty(trackingInfo.getTrackers(event))) {
                trackers.addAll(trackingInfo.getTrackers(event));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            trackers = null;
        }

        return trackers;
    }
}
