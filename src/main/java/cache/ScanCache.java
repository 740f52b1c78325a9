/*
 * Stores scan results across restarts, one JSON string per key in a private SharedPreferences
 * file. save() writes the scan time and, for each map entry, its key and the item's type, path and
 * size. load() parses that string back into an Entry and returns null when anything is missing.
 * remove() deletes the key. All three methods reach the file through prefs(), which looks it up on
 * each call.
 */
package cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.elbebex.password.framework.KmBaseApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

import model.ScanItem;

/**
 * Keeps the last scan results under a key, with the time of the scan, across restarts of the app.
 */
public class ScanCache {
    /**
     * Name of the single preferences file that holds the entries for all keys.
     */
    private static final String PREFS = "scan_cache";

    /**
     * The constructor keeps the map it is given, and getItems() returns that same map, so a change
     * to it changes the entry.
     */
    public static class Entry {
        private final long time;
        private final Map<String, ScanItem> items;

        Entry(long time, Map<String, ScanItem> items) {
            this.time = time;
            this.items = items;
        }

        public long getTime() {
            return time;
        }

        public Map<String, ScanItem> getItems() {
            return items;
        }
    }

    /**
     * Returns the result of commit(), so true means the write reached storage, and false means
     * either a JSONException or a failed write; a key that already exists is overwritten.
     */
    public static boolean save(String key, Map<String, ScanItem> items, long scanTime) {
        try {
            JSONArray array = new JSONArray();
            for (Map.Entry<String, ScanItem> e : items.entrySet()) {
                // When getPath() is null, org.json's put removes "path" instead of storing it,
                // which is why load() reads it with optString("path", null).
                array.put(new JSONObject().put("key", e.getKey()).put("type", e.getValue().getType())
                        .put("path", e.getValue().getPath()).put("size", e.getValue().getSize()));
            }
            String json = new JSONObject().put("time", scanTime).put("items", array).toString();
            return prefs().edit().putString(key, json).commit();
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * The entry saved under the key, or null when there is none or it cannot be read.
     */
    public static Entry load(String key) {
        String json = prefs().getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            // Each get* call throws when its field is missing or has the wrong type; one item
            // without "size", for example, makes the whole load return null.
            JSONArray array = object.getJSONArray("items");
            // A LinkedHashMap keeps the items in array order, which is the order the saved map
            // gave them.
            Map<String, ScanItem> items = new LinkedHashMap<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                items.put(item.getString("key"), new ScanItem(item.getInt("type"),
                        item.optString("path", null), item.getLong("size")));
            }
            return new Entry(object.getLong("time"), items);
        } catch (JSONException e) {
            return null;
        }
    }

    public static void remove(String key) {
        // commit() writes synchronously, and its result is ignored here.
        prefs().edit().remove(key).commit();
    }

    private static SharedPreferences prefs() {
        return KmBaseApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
