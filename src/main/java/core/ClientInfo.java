package core;

import android.content.Context;

import wifi.ad.util.AppInfoUtil;
import wifi.ad.util.NetStatusUtils;

/**
 * This client as the SDK's events name it: the host's channel and device id (from the SDK's
 * identity, AdSdkConfig.getAdSdkSafe), the OS, the network in use and the app's version.
 */
public class ClientInfo {

    public String getChannel() {
        return AdSdkManager.getInstance().getConfig().getAdSdkSafe().getChanId();
    }

    public String getOs() {
        return "android";
    }

    public String getNetwork() {
        return NetStatusUtils.getNetModel(AdSdkManager.getInstance().getContext());
    }

    public String getDeviceId() {
        return AdSdkManager.getInstance().getConfig().getAdSdkSafe().getAndroidId();
    }

    public String getAppVersion() {
        Context context = AdSdkManager.getInstance().getContext();
        return AppInfoUtil.getVersionName(context);
    }
}
