package app.telemetry;

import app.settings.AppContext;
import app.settings.ServerSettings;

/**
 * The addresses of the app's ad server requests.
 */
public final class AlpsUrls {
    private AlpsUrls() {
    }

    /**
     * Where the shop-ad request goes: the ad server's /fcomp.
     */
    public static String getFcompUrl() {
        return ServerSettings.baseUrl(AppContext.getContext(), "ad") + "/fcomp";
    }
}
