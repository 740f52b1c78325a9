package ad.feed;

/**
 * The media line of a popup's content (ContentItem.setVideo). The popup helper fills it from the
 * cached ad's status (url holds whether it is enabled, duration its level in seconds, format its
 * code) and the size of the picture on the device.
 */
public class VideoInfo {

    private Boolean url;
    private int duration;
    private Integer format;
    private int width;
    private int height;

    public Boolean getUrl() {
        return url;
    }

    public void setUrl(Boolean url) {
        this.url = url;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public Integer getFormat() {
        return format;
    }

    public void setFormat(Integer format) {
        this.format = format;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
