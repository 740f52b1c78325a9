package ad.feed;

import java.util.ArrayList;
import java.util.List;

/**
 * A popup's item (a material of its ContentItem) built from a cached ad: the ids it is reported
 * under, its pictures and labels, and what a tap does. Its template type is the kind of item the
 * views act on (201 opens the landing page, 202 downloads).
 */
public class ItemInfo extends AdMaterial {

    public String sessionId;
    public String dealId;
    public String traceId;
    public String adId;
    public ActionInfo actionInfo;

    public static class ImageInfo extends AdMaterial.ImageItem {
        public void setUrl(String url) {
            this.url = url;
        }
    }

    public void setTemplateType(int templateType) {
        this.action = templateType;
        this.titleType = templateType;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    /**
     * Where a tap leads: the item's landing page.
     */
    public void setClickUrl(String clickUrl) {
        this.secondaryUrl = clickUrl;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setImages(List<ImageInfo> images) {
        this.imageItems = new ArrayList<AdMaterial.ImageItem>(images);
    }

    public void setLabels(Labels labels) {
        this.labels = labels;
    }

    public void setAction(ActionInfo actionInfo) {
        this.actionInfo = actionInfo;
    }
}
