package launch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zennora.adsdk.WifiAdWebActivity;

import wifi.ad.util.AdLog;

/**
 * Opens an ad's landing page (or any page an ad links to) in the SDK's own web screen.
 */
public class BrowserOpener {

    private static final BrowserOpener INSTANCE = new BrowserOpener();

    public static BrowserOpener getInstance() {
        return INSTANCE;
    }

    /**
     * Nothing opens for an empty url. The title shows above the page.
     */
    public void open(String url, String title, Context context) {
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }
        AdLog.info("BrowserOpener open url = " + url);
        Intent intent = new Intent(context, WifiAdWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
