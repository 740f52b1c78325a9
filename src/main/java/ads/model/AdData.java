/*
 * Holds an ad's display text, links and a list of AdParam name/value entries. Strings start empty
 * and count at 0. Getters return fields as stored, except getAds.
 */
package ads.model;

import java.util.ArrayList;
import java.util.List;

public class AdData {
    public String title = "";
    public String subtitle = "";
    public String landingUrl = "";
    public String packageName = "";
    /**
     * Boxed, so setCount(null) makes getCount return null.
     */
    public Integer count = 0;
    public String appName = "";
    public String description = "";
    public String imageUrl = "";
    public String buttonText = "";
    public List<AdParam> adList;

    public Integer getCount() {
        return count;
    }

    public String getDescription() {
        return description;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    /**
     * A null list yields a new, unstored empty list each call, so adding to it is lost; a non-null
     * list is the stored one itself.
     */
    public List<AdParam> getAds(){
        return (List<AdParam>) (adList==null?new ArrayList<AdParam>(): adList);
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getAppName() {
        return appName;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setAds(List<AdParam> ads) {
        this.adList = ads;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
