package app.webshare;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Web 页面与本地代码交互的一些约定。
 * 用于统一Web页面与Native的交互能力。
 *
 */
public interface NativeBridge {
    /**
     * 判断是否启用
     *
     * @return
     */
    boolean isEnabled();

    /**
     * 判断是否已经安装
     *
     * @param context
     * @return
     */
    boolean isInstalled(Context context);

    /**
     * 判断是否支持打开页面
     *
     * @param context
     * @return
     */
    boolean isSupported(Context context);

    /**
     * 判断是否可以打开页面
     *
     * @param context
     * @return
     */
    boolean canOpen(Context context);

    /**
     * 显示内容
     *
     * @param context
     * @param key
     * @param value
     */
    void showToast(Context context, String key, String value);

    /**
     * 上报
     *
     * @param param1
     * @param param2
     * @param param3
     */
    void report(String param1, String param2, String param3);

    /**
     * 处理命令
     *
     * @param context
     * @param command
     */
    void handleEvent(Context context, JSONObject command);

    /**
     * 发送信息到 Web端处理
     *
     * @param webview
     * @param message
     */
    void sendToWeb(WebView webview, JSONObject message);

    /**
     * The key-value methods pair putInt only with getBoolean. This interface offers no typed
     * reader for an int written here and no writer for the boolean it reads.
     */
    boolean hasKey(String key);

    void remove(String key);

    void putInt(String key, int val);

    /**
     * defaultValue is the caller's fallback; the interface itself fixes no value for a missing
     * key.
     */
    boolean getBoolean(String key, boolean defaultValue);

    boolean isLoggedIn(Context context);

    /**
     * 创建对象
     */
    Intent createIntent(Context context, String key);

    /**
     * 打开页面
     */
    void startActivity(Context context, Bundle bundle);
}
