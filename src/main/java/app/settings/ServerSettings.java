package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The setting that points the app at each server it talks to (account, ads, analytics, config ...):
 * a base URL per server name, kept in preferences. With no setting the URL is empty, so a request
 * has no address and fails as one to an unreachable server does.
 */
public final class ServerSettings {
    private static final String PREFS = "km_servers";

    private ServerSettings() {
    }

    public static String baseUrl(Context context, String server) {
        return prefs(context).getString(server, "");
    }

    public static void setBaseUrl(Context context, String server, String url) {
        prefs(context).edit().putString(server, url).commit();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
