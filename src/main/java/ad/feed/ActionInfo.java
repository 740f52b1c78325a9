package ad.feed;

/**
 * What a popup item's tap does, as the cached ad gives it: its type, url, extra and label.
 */
public class ActionInfo {

    private String type;
    private String url;
    private String extra;
    private int label;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }
}
