package app.settings;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Message;
import android.os.Process;

import com.elbebex.core.model.WkAccessPoint;
import com.elbebex.password.framework.KmBaseApplication;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ad.AdResponse;
import core.DeviceAdSdkSafe;
import o3.BaseMessageHandler;
import protocol.PayloadCipher;
import user.UserInfo;

/**
 * The app's global context, whether the app is in the foreground and runs in its main process, and
 * the app-wide messages: handlers added here get each dispatched message whose id they listen to;
 * the device's identity and Wi-Fi scan; the envelope of the requests to the app's servers (postRaw)
 * and of their replies (decrypt).
 */
public final class AppContext {
    private static final AppContext instance = new AppContext();
    private static final List<BaseMessageHandler> handlers = new CopyOnWriteArrayList<>();
    private volatile String token;

    private AppContext() {
    }

    public static AppContext getInstance() {
        return instance;
    }

    public static AppContext getApp() {
        return instance;
    }

    public static Context getContext() {
        return KmBaseApplication.getContext();
    }

    public static Context getApplicationContext() {
        return getContext().getApplicationContext();
    }

    public static Application getApplication() {
        return (Application) getApplicationContext();
    }

    public static Identity getIdentity() {
        return new Identity(CryptoUtils.getDeviceId(getContext()), UserInfo.getInstance().getUserId());
    }

    public static WifiScanner getWifiScanner() {
        return new WifiScanner(getContext());
    }

    /**
     * The body of a request to the server of pid: the pid, then the body enciphered.
     */
    public byte[] postRaw(String pid, byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            DataOutputStream data = new DataOutputStream(out);
            data.writeUTF(pid);
            data.write(PayloadCipher.encrypt(body));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /**
     * The reply of the server of sign to a postRaw request: its pid, then its code and payload
     * enciphered. Null when the reply is for another pid or does not decipher.
     */
    public AdResponse decrypt(String sign, byte[] reply, byte[] requestBody) {
        try {
            DataInputStream data = new DataInputStream(new ByteArrayInputStream(reply));
            if (!data.readUTF().equals(sign)) {
                return null;
            }
            byte[] sealed = new byte[data.available()];
            data.readFully(sealed);
            byte[] opened = PayloadCipher.decrypt(sealed);
            if (opened == null || opened.length < 4) {
                return null;
            }
            DataInputStream content = new DataInputStream(new ByteArrayInputStream(opened));
            int code = content.readInt();
            byte[] payload = new byte[opened.length - 4];
            content.readFully(payload);
            return new AdResponse(code, payload);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Makes sure the app holds the token its requests to the servers carry: the device's id (made
     * once and kept). The same token serves every pid.
     */
    public void ensureToken(String pid) {
        if (token == null) {
            token = CryptoUtils.getDeviceId(getContext());
        }
    }

    /**
     * The token ensureToken made; null before it ran.
     */
    public String getToken() {
        return token;
    }

    public String getAppId() {
        return new DeviceAdSdkSafe(getContext()).getAppId();
    }

    /**
     * The device's location as the ad SDK's identity gives it ("" when the app cannot read it).
     */
    public String getLatitude() {
        return new DeviceAdSdkSafe(getContext()).getLatitude();
    }

    public String getLongitude() {
        return new DeviceAdSdkSafe(getContext()).getLongitude();
    }

    /**
     * The params each form request to the app's servers carries: the app id, the token ("" before
     * ensureToken), the language and the time.
     */
    public HashMap<String, String> getPublicParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("appId", getAppId());
        params.put("dhid", token == null ? "" : token);
        params.put("lang", Locale.getDefault().getLanguage());
        params.put("ts", String.valueOf(System.currentTimeMillis()));
        return params;
    }

    /**
     * The body of a request to the server of pid: the params and their "sign", the hex
     * PayloadCipher.sign of the values in the order of their sorted keys. A URL-encoded form, or a
     * JSON object when asJson.
     */
    public String signParams(String pid, HashMap<String, String> params, boolean asJson) {
        TreeMap<String, String> sorted = new TreeMap<>(params);
        sorted.remove("sign");
        StringBuilder values = new StringBuilder();
        for (String value : sorted.values()) {
            values.append(value);
        }
        sorted.put("sign", PayloadCipher.sign(values.toString()));
        if (asJson) {
            return new JSONObject(sorted).toString();
        }
        StringBuilder form = new StringBuilder();
        try {
            for (Map.Entry<String, String> param : sorted.entrySet()) {
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return form.toString();
    }

    public static Context getAppContext() {
        return KmBaseApplication.getContext();
    }

    public static Context get() {
        return KmBaseApplication.getContext();
    }

    /**
     * True when the running process is the app's main one (named after its package).
     */
    public static boolean isMainApp() {
        return getAppContext().getPackageName().equals(Application.getProcessName());
    }

    /**
     * True while this process runs one of the app's visible screens.
     */
    public boolean isAppForeground() {
        ActivityManager manager = (ActivityManager) getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (manager.getRunningAppProcesses() == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    public static void addMessageHandler(BaseMessageHandler handler) {
        handlers.add(handler);
    }

    /**
     * Sends a copy of the message to every handler registered for its id.
     */
    public static void dispatch(Message msg) {
        for (BaseMessageHandler handler : handlers) {
            if (handler.handles(msg.what)) {
                handler.sendMessage(Message.obtain(msg));
            }
        }
    }

    /**
     * Who runs the app: the device id and the signed-in user ("" when nobody is).
     */
    public static final class Identity {
        private final String primaryId;
        private final String secondaryId;

        Identity(String primaryId, String secondaryId) {
            this.primaryId = primaryId;
            this.secondaryId = secondaryId;
        }

        public String getPrimaryId() {
            return primaryId;
        }

        public String getSecondaryId() {
            return secondaryId;
        }
    }

    /**
     * The access points of the device's last Wi-Fi scan.
     */
    public static final class WifiScanner {
        private final Context context;

        WifiScanner(Context context) {
            this.context = context;
        }

        /**
         * Null when the app may not read them.
         */
        public List<WkAccessPoint> getScanResults() {
            WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            try {
                List<WkAccessPoint> points = new ArrayList<>();
                for (ScanResult result : manager.getScanResults()) {
                    points.add(new WkAccessPoint(result.SSID, result.BSSID));
                }
                return points;
            } catch (SecurityException e) {
                return null;
            }
        }
    }
}
