package model;

import event.AdEvent;

/**
 * An app was installed on the device (installed) or removed from it (not installed).
 */
public class AdInstallEvent extends AdEvent {
    public String packageName;
    public boolean installed;

    public AdInstallEvent(String packageName, boolean installed) {
        this.packageName = packageName;
        this.installed = installed;
    }
}
