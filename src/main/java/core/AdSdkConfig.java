package core;

import android.content.Context;

import com.zennora.adsdk.download.AbstractDownloadManager;
import com.zennora.adsdk.download.WifiDownloadManager;

import app.report.AbstractEventReporter;
import app.report.DefaultEventReporter;
import model.IAdSdkSafe;

/**
 * What the host gives the SDK: where events go (the event reporter), the device identity requests
 * carry, the SDK version, and an extra param every event carries; and where the SDK keeps its
 * downloads (storage) and the download manager that makes them.
 */
public class AdSdkConfig {

    private AbstractEventReporter eventReporter;
    private IAdSdkSafe adSdkSafe;
    private String sdkVersion = "1.2.3";
    private String extraParam;
    private AdSdkStorage storage;
    private Context context;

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
        return this;
    }
}
