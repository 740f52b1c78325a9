package app.webshare;

import android.os.Bundle;
import android.webkit.WebView;

/**
 * WebView有些事情Host不想管，直接<br>
 * 告诉WebView集成者。
 *
 */
public interface WebViewListener {

    /**
     * 加载成功
     *
     * @param webview
     */
    void onPageLoaded(WebView webview);

    /**
     * 页面正在加载
     *
     * @param webview
     * @param url
     */
    void onPageLoading(WebView webview, String url);

    /**
     * 页面数据交换
     *
     * @param webview
     * @param data
     * @param key
     * @param mode
     */
    void onReceiveData(WebView webview, Bundle data, String key, String mode);

    /**
     * 页面状态保存
     *
     * @param webview
     */
    Bundle saveState(WebView webview);

    /**
     * 页面状态恢复
     *
     * @param data
     * @param key
     */
    void restoreState(Bundle data, String key);

    /**
     * 释放资源
     *
     * @param webview
     */
    void onDestroy(WebView webview);

    /**
     * 载入进度
     *
     * @param view
     * @param newProgress
     */
    void onProgressChanged(WebView view, int newProgress);

    /**
     * 多窗口支持
     *
     * @param view
     * @param loadUrl
     * @param resultMsg
     */
    void onCreateWindow(WebView view, String loadUrl, WebView resultMsg);

}
