/*
 * Shows a web page in a fragment with a back button, a title and a progress bar, all driven by the
 * host activity's intent. onCreateView inflates the layout and calls initViews. initViews binds
 * the views, links the web view's delegate to the progress bar, removes three JavaScript interface
 * names and then loads the intent's url. The lifecycle callbacks forward pause, resume and destroy
 * to the web view, and goBackIfPossible lets the host send the back key into the page history.
 */
package com.zennora.adsdk;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zennora.adsdk.view.web.WifiWebView;

import web.WebDelegate;

public class WifiAdWebViewFragment extends Fragment {
    public WifiWebView webView;
    public TextView titleView;
    public ProgressBar progressBar;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View root = inflater.inflate(R.layout.fragment_wk_ad, container, false);
        this.initViews(root);
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping before destroy halts any load still in flight. webView is assigned in
        // initViews, so this depends on onCreateView having run.
        webView.stopLoading();
        webView.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    /**
     * Returns true only when a history entry existed and goBack was issued, so on false the host
     * still has to handle the back action.
     */
    public boolean goBackIfPossible() {
        boolean success = false;
        if (webView != null && webView.canGoBack()) {
            success = true;
            webView.goBack();
        }
        return success;
    }

    public final void initViews(View root) {
        root.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
        webView = root.findViewById(R.id.web_view);
        titleView = root.findViewById(R.id.tv_title);
        progressBar = root.findViewById(R.id.progressbar);
        this.webView.setWebDelegate(new WebDelegate() {
            @Override
            public void onPageFinished() {
                // The bar is hidden on finish and on error alike, and no code here makes it
                // visible again.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted() {
            }

            @Override
            public void onProgressChanged(int progress) {
                progressBar.setProgress(progress);
            }

            @Override
            public void onPageError() {
                progressBar.setVisibility(View.GONE);
            }
        });
        this.webView.removeJavascriptInterface("searchBoxJavaBridge_");
        this.webView.removeJavascriptInterface("accessibility");
        this.webView.removeJavascriptInterface("accessibilityTraversal");

        // 加载Url
        this.loadIntentUrl();
    }

    public final void loadIntentUrl() {
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            String url = intent.getStringExtra("url");
            String title = intent.getStringExtra("title");
            // A url is loaded only if it is non-empty and an http or https address. The title is
            // set either way, even when it is null.
            if (!TextUtils.isEmpty(url) && URLUtil.isNetworkUrl(url)) {
                this.webView.loadUrl(url);
            }
            this.titleView.setText(title);
        }
    }
}
