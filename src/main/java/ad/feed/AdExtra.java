/*
 * Plain holder for a priority and a label; AdFeedItem reads them as the video width, and the label
 * as the video url and style size.
 */
package ad.feed;

public class AdExtra {

    public int priority;
    public String label;

    public int getPriority() {
        return priority;
    }

    public String getLabel() {
        return label;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
