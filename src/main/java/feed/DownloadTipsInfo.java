package feed;

/**
 * The compliance tips the host wants in the download confirm dialog, and whether to show them.
 */
public class DownloadTipsInfo {

    public boolean showTips;
    public String tips;

    public boolean isShowTips() {
        return showTips;
    }

    public String getTips() {
        return tips;
    }
}
