/*
 * Routes one QR scan result to the matching screen or action. dispatch tries, in order, a VIP
 * share code, a remotely configured URL prefix, a partner web link, a scheme-style URI and finally
 * plain text, stopping at the first match. Text is split further into 19-character codes starting
 * with "62", standard WIFI: strings, and the app's own encoded payloads, which QrCodec decodes
 * into WiFi JSON for the main screen. Handlers generally start an intent and finish the activity,
 * and unsupported input shows a toast before finishing.
 */
package app.qrcode;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.elbebex.core.config.ScanQrConfig;
import com.elbebex.taichi.TaiChiApi;
import com.elbebex.zxing.R;

import java.util.Locale;
import java.util.Set;

import wifi.WifiStringUtils;

import app.settings.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

import wifi.ad.util.ToastUtil;

import tf.ConfigManager;

import vip.VipManager;
import vip.VipQrParser;

import app.message.MessageSender;

import analytics.AnalyticsAgent;

import util.ActivityLauncher;

public class ScanResultHandler {

    public static final String TAG = "b";

    public Activity activity;
    public String scanResult;


    /**
     * Rejects a null or empty result with a checked exception, so later code can rely on
     * scanResult being non-empty. activity is not checked, though the handlers use it.
     */
    public ScanResultHandler(Activity activity, String scanResult) throws Exception {

        if (TextUtils.isEmpty(scanResult)) {
            throw new Exception("scan result can note be empty");
        }

        this.activity = activity;
        this.scanResult = scanResult;
    }

    // for check type
    public void dispatch() {

        // share_vip codes are recognised only for VIP users; other VIP codes, and all codes from
        // non-VIP users, fall through to the next checks.
        boolean isViped = VipManager.isVip();
        if (isViped) {
            JSONObject jo = VipQrParser.parse(scanResult);
            if (jo != null) {
                String function = jo.optString("qr_fun");
                if (TextUtils.equals(function, "share_vip")) {
                    handleShareVip(jo);
                    return;
                }
            }
        }

        // The remote switch defaults to "A", and only "B" in any case enables matching against the
        // URL prefixes from ScanQrConfig. The first prefix the result starts with opens it through
        // openUrl.
        String wkRedictType = TaiChiApi.getString("V1_LSKEY_54382", "A");
        boolean isWkRedictB = "B".equalsIgnoreCase(wkRedictType);
        if (isWkRedictB) {
            ScanQrConfig config = ConfigManager.getInstance(AppContext.getAppContext()).getConfig(ScanQrConfig.class);
            if (config != null) {
                Set<String> urlSet = config.getUrlPrefixes();
                if (urlSet != null && urlSet.size() > 0) {
                    for (String url : urlSet) {
                        if (!TextUtils.isEmpty(scanResult) && scanResult.startsWith(url)) {
                            openUrl(scanResult);
                            return;
                        }
                    }
                }
            }
        }

        // This switch is compared case-sensitively, unlike the one above. When it is "B", http or
        // https links to the partner host open through openBrowser.
        if ("B".equals(TaiChiApi.getString("V1_LSSGO_30835", "A")) && scanResult != null
                && isPartnerUrl(scanResult)) {
            openBrowser(scanResult);
            return;
        }

        if (scanResult.matches("([a-zA-Z]+)(://)(\\S+)") && !scanResult.startsWith("WiFiMasterKey://")) {
            AnalyticsAgent.getInstance().onEvent("wkqrs_scheme");
            handleUri(Uri.parse(scanResult));
        } else {
            AnalyticsAgent.getInstance().onEvent("wkqrs_other");
            handleText(scanResult);
        }
    }

    private static boolean isPartnerUrl(String url) {
        Uri uri = Uri.parse(url.trim());
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null) {
            return false;
        }
        scheme = scheme.toLowerCase(Locale.ROOT);
        if (!"http".equals(scheme) && !"https".equals(scheme)) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        return host.equals("key.partner.example") || host.endsWith(".key.partner.example");
    }

    /**
     * Passes the result to the main screen through MessageSender, opens it and closes the scanner.
     */
    public final void returnToMain(String seckey) {
        Bundle bundle = new Bundle();
        // The value can be null when parseWifiJson fails; it is sent before the main screen
        // starts.
        bundle.putString("sec", seckey);
        MessageSender.sendDefaultMessage(bundle);
        Intent intent = new Intent();
        intent.setPackage(activity.getPackageName());
        intent.setAction("wifi.intent.action.MAINACTIVITYICS");
        // CLEAR_TOP removes activities above an existing main screen in the task, and finish then
        // closes the scanner itself.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ActivityLauncher.start(activity, intent);
        activity.finish();
    }

    public final void openBrowser(String str) {
        Intent intent = new Intent();
        intent.setPackage(activity.getPackageName());
        intent.setData(Uri.parse(str));
        // These extras are what set this path apart from openUrl, which starts the same action
        // without them.
        intent.putExtra("isPCScan", true);
        intent.putExtra("isNative", true);
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setAction("wifi.intent.action.BROWSER");
        activity.startActivity(intent);
        activity.finish();
    }


    public final void handleShareVip(JSONObject jo) {
    }


    public final void handleText(String str) {

        // A 19-character string starting with "62", such as "6212345678901234567", goes to
        // handleBankCode; one character more or fewer sends it to handleRaw.
        if (str.startsWith("62") && str.length() == 19) {
            AnalyticsAgent.getInstance().onEvent("wkqrs_62");
            handleBankCode(str);
            return;
        } else if (str.startsWith("WIFI:")) {
            AnalyticsAgent.getInstance().onEvent("wkqrs_wifio");
            handleWifi(str);
            return;
        } else {
            handleRaw(str);
            return;
        }
    }

    public final void handleVersioned(byte b, byte b2, byte[] bArr) {

        // 113 is 'q' and 49 is '1', the header bytes that encodeQrText writes. A version of "q2"
        // or higher shows the update toast, opens a fixed site and finishes, while "q0" and "q1"
        // are decoded as WiFi JSON. Other prefixes, or a version below '0', do nothing and leave
        // the activity open.
        if (b == 113) {
            if (b2 > 49) {
                AnalyticsAgent.getInstance().onEvent("wkqrs_low_v");
                ToastUtil.makeText(activity, activity.getResources().getString(R.string.wkscan_version_update), Toast.LENGTH_LONG).show();
                openSystemBrowser("http://www.vendor.example");
                activity.finish();
            } else if (b2 == '0' || b2 == '1') {
                AnalyticsAgent.getInstance().onEvent("scanqr");
                returnToMain(QrCodec.parseWifiJson(bArr));
            }
        }
    }

    public final void openUrl(String str) {

        Intent intent = new Intent();
        intent.setPackage(activity.getPackageName());
        intent.setData(Uri.parse(str));
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setAction("wifi.intent.action.BROWSER");
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Starts the in-app browser action through ActivityLauncher and, unlike openUrl, leaves
     * finishing the activity to the caller.
     */
    public final void openSystemBrowser(String str) {
        Intent intent = new Intent();
        intent.setAction("wifi.intent.action.BROWSER");
        intent.setData(Uri.parse(str));
        intent.setPackage(activity.getPackageName());
        ActivityLauncher.start(activity, intent);
    }

    public final void handleUri(Uri uri) {
        try {
            Intent intent;
            String risk = "wifikeycore";
            AppContext.getInstance();
            if (AppContext.isMainApp()) {
                risk = "wifikey";
            }

            // Links using the local scheme, the other accepted scheme, or a host under the
            // accepted domain go to the mini-program viewer with the full URI in the "url" extra.
            // The other scheme is first rewritten to the local one, which depends on
            // AppContext.isMainApp().
            if ("baiduboxapp".equals(uri.getScheme())
                    || risk.equals(uri.getScheme())
                    || (!TextUtils.isEmpty(uri.getHost()) && uri.getHost().endsWith(".baidu.com"))) {

                if ("baiduboxapp".equals(uri.getScheme())) {
                    uri = uri.buildUpon().scheme(risk).build();
                }

                intent = new Intent("wifi.intent.action.VIEW_SMARTPROGRAM");
                intent.setPackage(activity.getPackageName());
                intent.putExtra("url", uri.toString());
                activity.startActivity(intent);
                activity.finish();
            } else if ("wkswan".equals(uri.getScheme())) {
                String appid = uri.getQueryParameter("appid");
                int type = 0;
                try {
                    String version = uri.getQueryParameter("version");
                    if (!"RELEASE".equals(version)) {
                        if ("BETA".equals(version)) {
                            type = 1;
                        } else if ("TRIAL".equals(version)) {
                            type = 2;
                        }
                    }
                } catch (Exception e2) {
                }
                String path = uri.getQueryParameter("path");
                launchWxMini(activity, "YOUR_WX_APP_ID", appid, path, type);
            } else {
                intent = new Intent();
                String risk2 = uri.getHost();
                // Only these three payment hosts reach the scan tool action with the URI as data;
                // any other URI is unsupported.
                if ("ss.shengpay.com".equals(risk2)
                        || "easypay.shengpay.com".equals(risk2)
                        || "qr.95516.com".equals(risk2)) {
                    AnalyticsAgent.getInstance().onEvent("wkqrs_scheme_pay");
                    intent.setAction("com.elbebex.tools.SCAN");
                    intent.setPackage(activity.getPackageName());
                    intent.setData(uri);
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    showUnsupported();
                }
            }
        } catch (Exception e) {
            // Any exception, such as ActivityNotFoundException when no activity matches an intent,
            // shows the unsupported toast, logs an event and finishes.
            ToastUtil.makeText(activity, R.string.no_handle_activity, Toast.LENGTH_LONG).show();
            AnalyticsAgent.getInstance().onEvent("wkqrs_scheme_inv");
            activity.finish();
        }
    }

    public final void handleBankCode(String str) {
        // Wraps the code as the value query parameter of one of handleUri's payment hosts, so it
        // reaches the scan tool branch; e.g. "62..." becomes that host's URL with "?value=62...".
        handleUri(Uri.parse("https://qr.95516.com").buildUpon().appendQueryParameter("value", str).build());
    }

    public final void handleRaw(String str) {

        AnalyticsAgent.getInstance().onEvent("wkqrs_result_unspec");
        byte[] bytes = QrCodec.extractPayload(str);

        // Requiring more than 3 bytes ensures the two header bytes leave a payload; bytes[0] and
        // bytes[1] are the 'q' and version characters after the marker.
        if (bytes != null && bytes.length > 3) {
            byte prefix = bytes[0];
            byte version = bytes[1];

            byte[] originText = QrCodec.decodeBytes(bytes, activity);
            if (originText != null && originText.length != 0) {
                handleVersioned(prefix, version, originText);
            } else {
                AnalyticsAgent.getInstance().onEvent("wkqrs_l_deerr");
                showUnsupported();
            }
        } else {
            AnalyticsAgent.getInstance().onEvent("wkqrs_errresult");
            showUnsupported();
        }
    }

    /**
     * format: WIFI:T:WPA;S:mynetwork;P:mypass;;
     */
    public final void handleWifi(String wifi) {
        // substring(5) drops "WIFI:". Every ';' splits, even one after a backslash, so
        // "WIFI:S:a;P:x\;y;T:WPA;;" gives the password "x\".
        String[] parts = wifi.substring(5).split(";");
        String security;
        String ssid;
        String pwd;

        if (parts == null || parts.length == 0) {
            AnalyticsAgent.getInstance().onEvent("wkqrs_wifio_errs");
            showUnsupported();
            return;
        }

        security = null;
        ssid = null;
        pwd = null;

        // Keys are case-sensitive and later duplicates overwrite earlier ones; parts with no known
        // key are ignored.
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                if (part.startsWith("T:")) {
                    security = part.substring(2);
                } else if (part.startsWith("S:")) {
                    ssid = part.substring(2);
                } else if (part.startsWith("P:")) {
                    pwd = part.substring(2);
                }
            }
        }

        // All three fields are required, so a network with no P: part is rejected. Only ssid and
        // password, normalized by WifiStringUtils, reach the main screen.
        if (TextUtils.isEmpty(ssid) || TextUtils.isEmpty(pwd) || TextUtils.isEmpty(security)) {
            AnalyticsAgent.getInstance().onEvent("wkqrs_wifio_errc");
            showUnsupported();
        } else {
            JSONObject jo = new JSONObject();
            try {
                jo.put("ssid", WifiStringUtils.normalize(ssid));
                jo.put("pwd", WifiStringUtils.normalize(pwd));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            returnToMain(jo.toString());
        }
    }

    public final void showUnsupported() {

        ToastUtil.makeText(activity, R.string.no_handle_activity, Toast.LENGTH_LONG).show();
        activity.finish();
    }

    public static boolean launchWxMini(final Context context, String username, String originId, String path, int type) {

        Log.d(TAG, "[handleWxMini] appid=" + username + ",originid=" + originId + ",path=" + path + ", type=" + type);

        try {
            // On API 29 and above, the target app is first opened through a PendingIntent wrapping
            // its launch intent. If any step throws, the method returns false without trying the
            // provider query.
            if (Build.VERSION.SDK_INT >= 29) {
                Log.d(TAG, "launchWXUsingPendingIntent");
                final Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                final PendingIntent pendingIntent = android.app.PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                // The send is asynchronous, and its callback only logs the result.
                pendingIntent.send(context, 2, null, new android.app.PendingIntent.OnFinished() {
                    @Override
                    public void onSendFinished(android.app.PendingIntent pendingIntent, Intent intent, int resultCode, String resultData, Bundle resultExtras) {
                        Log.d(getTag(), "onSendFinished resultCode: " + resultCode + ", resultData: " + resultData);
                    }
                }, null);
            }
        } catch (Throwable e) {
            Log.w(TAG, "launchWXUsingPendingIntent pendingIntent send failed: " + e.getMessage());
            return false;
        }

        // use wechat provider
        try {
            Uri uri = Uri.parse("content://com.tencent.mm.sdk.comm.provider/launchWXMiniprogram");
            // The request is a query on the target app's content provider with selection args
            // username, originId, path, the type as text and an empty string. A true result means
            // only that the query did not throw.
            Cursor cursor = context.getContentResolver().query(uri,
                    null, null, new String[]{username, originId, path, "" + type, ""}, null);
            if (null != cursor)
                cursor.close();

            return true;
        } catch (Throwable e) {
            Log.d(TAG, "[handleWxMini] open wx mini failed,e:" + e.getMessage());
            return false;
        }
    }

    public static String getTag() {
        return TAG;
    }
}
