package core;

import android.content.Context;

import app.report.AbstractEventReporter;
import app.report.DefaultEventReporter;
import model.IAdSdkSafe;

/**
 * What the host gives the SDK: where events go (the event reporter), the device identity requests
 * carry, the SDK version, and an extra param every event carries.
 */
public class AdSdkConfig {

    private AbstractEventReporter eventReporter;
    private IAdSdkSafe adSdkSafe;
    private String sdkVersion = "1.2.3";
    private String extraParam;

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

    AdSdkConfig withDefaults(Context context) {
        if (eventReporter == null) {
            eventReporter = new DefaultEventReporter(context);
        }
        if (adSdkSafe == null) {
            adSdkSafe = new DeviceAdSdkSafe(context);
        }
        return this;
    }
}
