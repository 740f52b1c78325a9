/*
 * Sets up the landing-page WebView in its constructor with JavaScript and DOM storage on. A
 * WebViewClient forwards page start, page finish and main-frame errors, and a WebChromeClient
 * forwards load progress, all to the WebDelegate. The delegate may be set at any time or left
 * null, because each callback checks it when it fires.
 */
package com.zennora.adsdk.view.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import web.WebDelegate;

/**
 * The WebView of an ad's landing page: it keeps links inside itself, runs the page's scripts, and
 * tells its WebDelegate how the page loads.
 */
public class WifiWebView extends WebView {

    public WebDelegate webDelegate;

    public WifiWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (webDelegate != null) {
                    webDelegate.onPageStarted();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (webDelegate != null) {
                    webDelegate.onPageFinished();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Failures of subresources such as images or scripts are ignored; only a failure
                // of the page itself reaches onPageError. This overload is only called by the
                // framework from API 23 on.
                if (webDelegate != null && request.isForMainFrame()) {
                    webDelegate.onPageError();
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100 as the page loads.
                if (webDelegate != null) {
                    webDelegate.onProgressChanged(newProgress);
                }
            }
        });
    }

    public void setWebDelegate(WebDelegate webDelegate) {
        this.webDelegate = webDelegate;
    }
}
