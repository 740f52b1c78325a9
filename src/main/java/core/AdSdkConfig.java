package core;

import android.content.Context;

import com.zennora.adsdk.download.AbstractDownloadManager;
import com.zennora.adsdk.download.WifiDownloadManager;

import app.report.AbstractEventReporter;
import app.report.DefaultEventReporter;
import config.AdConfig;
import config.AdSourceInfo;
import downloader.DownloadHandler;
import image.AdImageLoader;
import imageloader.ImageLoader;
import model.IAdSdkSafe;

/**
 * What the host gives the SDK: where events go (the event reporter), the device identity requests
 * carry, the SDK version, and an extra param every event carries; where the SDK keeps its
 * downloads (storage) and the download manager that makes them; for the views, the image loader,
 * the view settings (AdConfig), where the ads are shown (AdSourceInfo) and the download handler.
 */
public class AdSdkConfig {

    private AbstractEventReporter eventReporter;
    private IAdSdkSafe adSdkSafe;
    private String sdkVersion = "1.2.3";
    private String extraParam;
    private AdSdkStorage storage;
    private Context context;
    private AdImageLoader imageLoader;
    private AdConfig adConfig;
    private AdSourceInfo adSourceInfo;
    private DownloadHandler downloadHandler;

    public AbstractEventReporter getEventReporter() {
        return eventReporter;
    }

    public AdSdkConfig setEventReporter(AbstractEventReporter eventReporter) {
        this.eventReporter = eventReporter;
        return this;
    }

    public IAdSdkSafe getAdSdkSafe() {
        return adSdkSafe;
    }

    public AdSdkConfig setAdSdkSafe(IAdSdkSafe adSdkSafe) {
        this.adSdkSafe = adSdkSafe;
        return this;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getExtraParam() {
        return extraParam;
    }

    public AdSdkConfig setExtraParam(String extraParam) {
        this.extraParam = extraParam;
        return this;
    }

    public AdSdkStorage getStorage() {
        return storage;
    }

    /**
     * The SDK's download manager (one per process).
     */
    public AbstractDownloadManager getDownloader() {
        return WifiDownloadManager.getInstance(context);
    }

    public AdImageLoader getImageLoader() {
        return imageLoader;
    }

    public AdSdkConfig setImageLoader(AdImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /**
     * Null unless the host gives one.
     */
    public AdConfig getAdConfig() {
        return adConfig;
    }

    public AdSdkConfig setAdConfig(AdConfig adConfig) {
        this.adConfig = adConfig;
        return this;
    }

    /**
     * Null unless the host gives one.
     */
    public AdSourceInfo getAdSourceInfo() {
        return adSourceInfo;
    }

    public AdSdkConfig setAdSourceInfo(AdSourceInfo adSourceInfo) {
        this.adSourceInfo = adSourceInfo;
        return this;
    }

    /**
     * Null unless the host gives one.
     */
    public DownloadHandler getDownloadHandler() {
        return downloadHandler;
    }

    public AdSdkConfig setDownloadHandler(DownloadHandler downloadHandler) {
        this.downloadHandler = downloadHandler;
        return this;
    }

    AdSdkConfig withDefaults(Context context) {
        this.context = context;
        if (storage == null) {
            storage = new AdSdkStorage(context);
        }
        if (eventReporter == null) {
            eventReporter = new DefaultEventReporter(context);
        }
        if (adSdkSafe == null) {
            adSdkSafe = new DeviceAdSdkSafe(context);
        }
        if (imageLoader == null) {
            imageLoader = new ImageLoader();
        }
        return this;
    }
}
