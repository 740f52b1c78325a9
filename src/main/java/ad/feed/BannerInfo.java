package ad.feed;

/**
 * The banner row of a material: image, title, description, type and link.
 */
public class BannerInfo {

    public String bannerImage;
    public String bannerTitle;
    public String bannerDesc;
    public int bannerType;
    public String bannerUrl;

    public String getBannerImage() {
        return bannerImage;
    }

    public String getBannerTitle() {
        return bannerTitle;
    }

    public String getBannerDesc() {
        return bannerDesc;
    }

    public int getBannerType() {
        return bannerType;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }
}
