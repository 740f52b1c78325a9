package com.zennora.adsdk;

import android.app.Activity;
import android.os.Bundle;

/**
 * The SDK's landing page screen: hosts WifiAdWebViewFragment, which shows the page of the "url"
 * extra (or, without it, of the intent's data) under the "title" extra. Back goes back in the page's
 * history first.
 */
public class WifiAdWebActivity extends Activity {

    public WifiAdWebViewFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wk_ad);
        // The app's browser action carries its page as the intent's data.
        if (getIntent().getStringExtra("url") == null && getIntent().getData() != null) {
            getIntent().putExtra("url", getIntent().getDataString());
        }
        if (savedInstanceState == null) {
            fragment = new WifiAdWebViewFragment();
            getFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        } else {
            fragment = (WifiAdWebViewFragment) getFragmentManager().findFragmentById(R.id.fragment_container);
        }
    }

    @Override
    public void onBackPressed() {
        if (fragment != null && fragment.goBackIfPossible()) {
            return;
        }
        super.onBackPressed();
    }
}
