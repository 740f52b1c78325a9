/*
 * Opens a link target according to a numeric link type. Type 1 starts the in-app browser action
 * for http or https URLs, 2 parses an intent URI and narrows it to browsable, permission-free use,
 * and 3 fires a bare action in a package. Each path returns quietly on a null context or empty
 * target and hands the intent to ContextStarter.
 */
package sorcery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.URLUtil;

import debug.DebugLog;
import launcher.ContextStarter;

public class IntentNavigator {

    public static final int TYPE_BROWSER = 1;
    public static final int TYPE_URI = 2;
    public static final int TYPE_ACTION = 3;

    public static void gotoByType(Context context, int linkType, String linkTarget, String from) {
        if (context == null || TextUtils.isEmpty(linkTarget)) {
            return;
        }
        if (DebugLog.isEnabled()) {
            DebugLog.log("100518 gotoByType, linkType:" + linkType + "; sc:" + linkTarget);
        }
        // Any other link type is ignored.
        switch (linkType) {
            case TYPE_BROWSER:
                openBrowser(context, linkTarget);
                break;
            case TYPE_URI:
                openIntentUri(context, linkTarget);
                break;
            case TYPE_ACTION:
                openIntentAction(context, linkTarget, from);
                break;
        }
    }

    public static void openBrowser(Context context, String url) {
        if (context == null || !URLUtil.isNetworkUrl(url)) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction("wifi.intent.action.BROWSER");
        intent.setData(Uri.parse(url));
        // The browser action is resolved only inside this app's own package.
        intent.setPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("showoptionmenu", false);
        intent.putExtras(bundle);
        ContextStarter.startActivity(context, intent);
    }

    public static void openIntentUri(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        try {
            // Parse errors and start failures are caught and logged below.
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Clearing the component and selector and adding the browsable category leaves
            // resolution to action and data; the mask below drops any URI read, write, persistable
            // or prefix grants the URI asked for.
            intent.setComponent(null);
            intent.setSelector(null);
            intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
            if (!(context instanceof Activity)) {
                intent.addFlags(268435456);
            }
            ContextStarter.startActivity(context, intent);
        } catch (Exception e) {
            DebugLog.log(e.getMessage());
        }
    }

    public static void openIntentAction(Context context, String action, String pkg) {
        if (context == null || TextUtils.isEmpty(action)) {
            return;
        }
        Intent intent = new Intent(action);
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        // An empty pkg, as ClickDispatcher passes through gotoByType, keeps the action inside this
        // app.
        intent.setPackage(TextUtils.isEmpty(pkg) ? context.getPackageName() : pkg);
        ContextStarter.startActivity(context, intent);
    }
}
