package net;

import app.settings.AppContext;
import app.settings.ServerSettings;

/**
 * The host of the account (sign-in) server, from the app's server settings.
 */
public class HostConfig {

    public static String getHost() {
        return ServerSettings.baseUrl(AppContext.get(), "account");
    }
}
