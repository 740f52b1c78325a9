/*
 * Holds a material's texts and links as public fields; the setters map the names a cached ad uses
 * onto those fields, so a value set under one name is read back under another.
 */
package ad.feed;

import java.util.List;

/**
 * The texts and links of a material: button text, cover, app package, deep link, landing page, and
 * extra label items.
 */
public class Labels {

    public String buttonText;
    public String coverUrl;
    public String appPackage;
    public String appName;
    public String deeplink;
    public String htmlUrl;
    public String fallbackUrl;
    public String title;
    public String subtitle;
    public String description;
    /**
     * Boxed so that an unset count stays null rather than reading as 0.
     */
    public Integer count;
    /**
     * Starts at -1 and no setter here changes it, so getSortIndex returns -1 unless the field is
     * assigned directly.
     */
    public int sortIndex = -1;
    public List<LabelItem> extraList;

    public String getButtonText() {
        return buttonText;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public String getAppName() {
        return appName;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public List<LabelItem> getExtraList() {
        return extraList;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public String getFallbackUrl() {
        return fallbackUrl;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    /**
     * Fills htmlUrl, so getHtmlUrl returns this landing url.
     */
    public void setLandingUrl(String landingUrl) {
        this.htmlUrl = landingUrl;
    }

    /**
     * Fills appPackage, read back through getAppPackage.
     */
    public void setPackageName(String packageName) {
        this.appPackage = packageName;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    /**
     * Stores the given list itself as extraList; later changes to that list show through
     * getExtraList.
     */
    public void setAds(List<LabelItem> ads) {
        this.extraList = ads;
    }

    public static class LabelItem {
        public String name;
        public String value;
    }
}
