package com.zennora.adsdk.video.model;

import com.zennora.adsdk.video.ImageModel;

/**
 * A video to play in a VideoView2: its url, length in seconds as the ad gives it, picture size and
 * cover picture.
 */
public class VideoModel {

    private String url;
    private int duration;
    private int width;
    private int height;
    private ImageModel coverImage;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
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

    public ImageModel getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(ImageModel coverImage) {
        this.coverImage = coverImage;
    }
}
