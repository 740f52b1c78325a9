package config;

import model.AdPopupInfo;

/**
 * The host's view settings: the notice shown when an ad's app download starts or the installed
 * app is opened (none when null or not enabled).
 */
public class AdConfigImpl implements AdConfig {

    public AdPopupInfo popupInfo;

    public AdPopupInfo getPopupInfo() {
        return popupInfo;
    }
}
