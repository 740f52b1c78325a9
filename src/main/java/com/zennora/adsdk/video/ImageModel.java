/*
 * A plain holder for a video cover's url and pixel size; VideoView2.setUp loads only its thumbnail
 * url into the cover view. Width and height stay 0 unless set.
 */
package com.zennora.adsdk.video;

/**
 * A video's cover picture: its url and size.
 */
public class ImageModel {

    private String thumbnailUrl;
    private int width;
    private int height;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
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
