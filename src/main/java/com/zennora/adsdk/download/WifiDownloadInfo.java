/*
 * Mutable record of one download as seen by listeners. It holds the download's identity (ad id,
 * app name, package, url, md5, download id), a UI state code, byte counts and a local path. It is
 * Cloneable so a template can be copied per event, and a Builder fills a fresh instance with
 * chained setters.
 */
package com.zennora.adsdk.download;

import java.io.Serializable;

public class WifiDownloadInfo implements Serializable, Cloneable {

    /**
     * 广告id
     */
    public String adId;

    /**
     * App名称
     */
    public String name;

    /**
     * App包名
     */
    public String packageName;

    /**
     * 下载链接
     */
    public String downloadUrl;

    /**
     * Key the managers use to look up the downloader's task id. Pause, resume, remove and install
     * all go through it.
     */
    public String downloadMd5;

    public long downloadId;

    /**
     * Holds the code from WifiDownloadManager.toUiStatus, or 0 when no task was found.
     */
    public int currentState;

    public long size;

    /**
     * Bytes received so far; together with size it drives getProgress.
     */
    public long currentPos;

    /**
     * When true, ProxyDownloadManager enqueues without resolving the link over HTTP first.
     */
    public boolean gdtToNormal;

    /**
     * Neither the Builder nor WifiDownloadManager's fill methods set this.
     */
    public String path;

    public String getAdId() {
        return adId;
    }

    public long getCurrentPos() {
        return currentPos;
    }

    public int getCurrentState() {
        return currentState;
    }

    public long getDownloadId() {
        return downloadId;
    }

    public String getDownloadMd5() {
        return downloadMd5;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPath() {
        return path;
    }

    public float getProgress() {
        // For example, 512 of 2048 bytes gives 0.25. A size of 0 returns 0 rather than the NaN
        // that 0/0f would give.
        return size == 0 ? 0 : currentPos / (float) size;
    }

    public long getSize() {
        return size;
    }

    public boolean isGdtToNormal() {
        return gdtToNormal;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setCurrentPos(long currentPos) {
        this.currentPos = currentPos;
    }

    public void setCurrentState(int currentState) {
        this.currentState = currentState;
    }

    public void setDownloadId(long downloadId) {
        this.downloadId = downloadId;
    }

    public void setDownloadMd5(String downloadMd5) {
        this.downloadMd5 = downloadMd5;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setGdtToNormal(boolean gdtToNormal) {
        this.gdtToNormal = gdtToNormal;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public WifiDownloadInfo clone() {
        try {
            // Makes a shallow field copy. Every field is a primitive or an immutable String, so
            // the copy and the original can change independently. The catch cannot run because the
            // class implements Cloneable.
            return (WifiDownloadInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static class Builder {

        /**
         * Each setter changes this one instance and build returns it as is, so using a builder
         * again after build changes the object it already returned.
         */
        public WifiDownloadInfo info = new WifiDownloadInfo();

        public Builder setAdId2(String adId) {
            info.setAdId(adId);
            return this;
        }

        public Builder setCurrentPos2(long currentPos) {
            info.setCurrentPos(currentPos);
            return this;
        }

        public Builder setCurrentState2(int currentState) {
            info.setCurrentState(currentState);
            return this;
        }

        public Builder setDownloadId2(long downloadId) {
            info.setDownloadId(downloadId);
            return this;
        }

        public Builder setDownloadMd52(String downloadMd5) {
            info.setDownloadMd5(downloadMd5);
            return this;
        }

        public Builder setDownloadUrl2(String downloadUrl) {
            info.setDownloadUrl(downloadUrl);
            return this;
        }

        public Builder setGdtToNormal2(boolean gdtToNormal) {
            info.setGdtToNormal(gdtToNormal);
            return this;
        }

        public Builder setName2(String name) {
            info.setName(name);
            return this;
        }

        public Builder setPackageName2(String packageName) {
            info.setPackageName(packageName);
            return this;
        }

        public Builder setSize2(long size) {
            info.setSize(size);
            return this;
        }


        public WifiDownloadInfo build() {
            return info;
        }
    }
}
