package downloadtask;

/**
 * Selects downloads by their tag, the source their request gave; no tag selects all.
 */
public class DownloadQuery {
    private String tag;

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
