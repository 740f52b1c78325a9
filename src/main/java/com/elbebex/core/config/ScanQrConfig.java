/*
 * Holds the set of URL prefixes from cloud config. onLoad and onUpdate both replace the set with
 * the strings from the "url_prefixes" array.
 */
package com.elbebex.core.config;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

import tf.AbstractConfig;

/**
 * Cloud config of the QR scanner: the URL prefixes whose codes open straight in the in-app browser.
 */
public class ScanQrConfig extends AbstractConfig {
    public static final String KEY = "scan_qr";

    private Set<String> urlPrefixes = new HashSet<>();

    public ScanQrConfig(Context context) {
        super(context);
    }

    @Override
    public void onLoad(JSONObject json) {
        parse(json);
    }

    @Override
    public void onUpdate(JSONObject json) {
        parse(json);
    }

    private void parse(JSONObject json) {
        JSONArray array = json.optJSONArray("url_prefixes");
        Set<String> prefixes = new HashSet<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            // Empty entries are dropped, and duplicates collapse into one because the result is a
            // set.
            if (!array.optString(i).isEmpty()) {
                prefixes.add(array.optString(i));
            }
        }
        // When the array is missing, the new set is empty, which clears any prefixes loaded
        // earlier.
        urlPrefixes = prefixes;
    }

    public Set<String> getUrlPrefixes() {
        return urlPrefixes;
    }
}
