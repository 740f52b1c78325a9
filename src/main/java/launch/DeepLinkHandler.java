package launch;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.net.URISyntaxException;

import ad.feed.AdEvent;
import ad.feed.AdFeedItem;
import core.AdSdkManager;
import wifi.ad.util.AdLog;

/**
 * Opens an ad's deep link in the app it names, when such an app is installed, and reports the
 * outcome through the ad's deep-link trackers.
 */
public class DeepLinkHandler {

    private static final DeepLinkHandler INSTANCE = new DeepLinkHandler();

    public static DeepLinkHandler getInstance() {
        return INSTANCE;
    }

    /**
     * The intent of a deep link ("scheme://..." or "intent:..."), or null when the link is empty
     * or malformed or no installed app takes it.
     */
    public Intent buildIntent(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return null;
        }
        Intent intent;
        try {
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
        } catch (URISyntaxException e) {
            AdLog.info("DeepLinkHandler bad link " + url);
            return null;
        }
        intent.setComponent(null);
        intent.setSelector(null);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return null;
        }
        return intent;
    }

    /**
     * True when the app was started: the ad's deep-link trackers are sent; false when no app takes
     * the link: its deep-link error trackers are sent. The event is the click's.
     */
    public boolean openDeepLink(String url, AdFeedItem item, AdEvent event, Context context) {
        Intent intent = buildIntent(context, url);
        if (intent != null) {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(intent);
                AdLog.info("DeepLinkHandler opened " + url + " for click " + (event != null ? event.getSourceTag() : null));
                AdSdkManager.getInstance().getConfig().getEventReporter().reportDeep(item);
                return true;
            } catch (ActivityNotFoundException e) {
                AdLog.info("DeepLinkHandler no activity for " + url);
            }
        }
        AdSdkManager.getInstance().getConfig().getEventReporter().reportDeepError(item);
        return false;
    }
}
