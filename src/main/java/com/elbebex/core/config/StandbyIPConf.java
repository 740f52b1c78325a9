package com.elbebex.core.config;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import tf.AbstractConfig;

/**
 * Cloud config of the standby IPs: for each host of the app's servers, the IPs to try when the host
 * cannot be reached ({"host": ["ip", ...]}).
 */
public class StandbyIPConf extends AbstractConfig {
    public static final String KEY = "standby_ip";

    public Map<String, List<String>> standbyIps;

    public StandbyIPConf(Context context) {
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
        Map<String, List<String>> ips = new HashMap<>();
        for (Iterator<String> hosts = json.keys(); hosts.hasNext(); ) {
            String host = hosts.next();
            JSONArray array = json.optJSONArray(host);
            List<String> list = new ArrayList<>();
            for (int i = 0; array != null && i < array.length(); i++) {
                list.add(array.optString(i));
            }
            ips.put(host, list);
        }
        standbyIps = ips;
    }
}
