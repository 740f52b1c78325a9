/*
 * Plain holder for an ad action's type, label, URL and extra, each starting as an empty string
 * rather than null; setters store whatever is passed, null included.
 */
package ads.model;

public class AdAction {
    public String type = "";
    public String label = "";
    public String url = "";
    public String extra = "";

    public String getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }

    public String getUrl() {
        return url;
    }

    public String getExtra() {
        return extra;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
