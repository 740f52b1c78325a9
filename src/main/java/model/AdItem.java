package model;

import java.util.List;

import ad.feed.AdCreative;
import ad.feed.AdMaterial;

/**
 * One entry of an ad's item list (ContentItem.getItemList): what the ad views show and where a tap
 * leads. The ad's materials are its items.
 */
public interface AdItem {

    String getTitle();

    List<AdMaterial.ImageItem> getImageList();

    /**
     * The text tags shown under the ad.
     */
    List<AdCreative> getTags();

    /**
     * 201 opens the landing page, 202 downloads the app.
     */
    int getActionType();

    String getLandingUrl();

    String getDownloadUrl();

    String getDeepLinkUrl();
}
