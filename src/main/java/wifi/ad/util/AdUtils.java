package wifi.ad.util;

import java.util.List;

import ad.feed.AdFeedItem;
import ad.feed.AdMaterial;
import ad.feed.ContentItem;

/**
 * Values of an ad that its events carry.
 */
public class AdUtils {

    /**
     * How the ad is displayed: its template type.
     */
    public static int getDisplayCode(AdFeedItem item) {
        return item == null || item.getItems() == null ? 0 : item.getTemplateType();
    }

    /**
     * 1 when a tap on the ad downloads an app (its first material's action is 202), else 0.
     */
    public static int getFlag(ContentItem item) {
        List<AdMaterial> materials = item == null ? null : item.getMaterials();
        if (materials == null || materials.isEmpty() || materials.get(0) == null) {
            return 0;
        }
        return materials.get(0).getAction() == 202 ? 1 : 0;
    }

    public static int getAdType(AdFeedItem item) {
        return item == null || item.getItems() == null ? 0 : item.getAdType();
    }

    public static int getAdSource(AdFeedItem item) {
        return item == null || item.getItems() == null ? 0 : item.getAdSource();
    }

    public static int getShowCount(AdFeedItem item) {
        return item == null ? 0 : item.showCount;
    }
}
