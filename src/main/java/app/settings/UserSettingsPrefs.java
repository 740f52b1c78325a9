/*
 * Reads and writes user settings in the private WkUserSettings SharedPreferences file. The named
 * accessors fix a key and usually a default, then delegate to the four generic int and boolean
 * helpers. Each helper looks up the file on every call and writes with commit, so a write finishes
 * before the method returns.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

public class UserSettingsPrefs {

    public static boolean isAutoEnableMobile(Context ctx) {
        return getBooleanSetting(ctx, "settings_pref_auto_enable_mobile", false);
    }

    public static void setAutoEnableMobile(Context ctx, boolean b) {
        putBooleanSetting(ctx, "settings_pref_auto_enable_mobile", b);
    }

    /**
     * With nothing stored, auto-enable mobile reads as false, while the icon notification and the
     * nearby tip read as true.
     */
    public static boolean isShowIconNotification(Context ctx) {
        return getBooleanSetting(ctx, "settings_pref_show_icon_notification", true);
    }

    public static boolean isNearbyapNotifyTip(Context ctx) {
        return getBooleanSetting(ctx, "settings_pref_nearbyap_notify_tip_new", true);
    }

    public static int getIntSetting(Context cxt, String key, int defaultValue) {
        SharedPreferences shp = cxt.getSharedPreferences("WkUserSettings", Context.MODE_PRIVATE);
        // If getSharedPreferences returns null, the getters return the caller's default and the
        // put helpers skip the write.
        if (null != shp) {
            return shp.getInt(key, defaultValue);
        }
        return defaultValue;
    }

    public static void putIntSetting(Context cxt, String key, int value) {
        SharedPreferences shp = cxt.getSharedPreferences("WkUserSettings", Context.MODE_PRIVATE);
        if (null != shp) {
            // commit writes synchronously to disk, and its boolean result is not passed back to
            // the caller.
            shp.edit().putInt(key, value).commit();
        }
    }

    public static boolean getBooleanSetting(Context cxt, String key, boolean defaultValue) {
        SharedPreferences shp = cxt.getSharedPreferences("WkUserSettings", Context.MODE_PRIVATE);
        if (null != shp) {
            return shp.getBoolean(key, defaultValue);
        }
        return defaultValue;
    }

    public static void putBooleanSetting(Context cxt, String key, boolean value) {
        SharedPreferences shp = cxt.getSharedPreferences("WkUserSettings", Context.MODE_PRIVATE);
        if (null != shp) {
            shp.edit().putBoolean(key, value).commit();
        }
    }

    public static void setScan(Context ctx, boolean b) {
        putBooleanSetting(ctx, "settings_pref_scan", b);
    }

    public static int getBeginnerGuideStep(Context ctx, int def) {
        // Here and in the getters below, the default is supplied by the caller instead of being
        // fixed by this class.
        return getIntSetting(ctx, "setting_pref_beginner_guide_step", def);
    }

    public static void setBeginnerGuideStep(Context ctx, int step) {
        putIntSetting(ctx, "setting_pref_beginner_guide_step", step);
    }

    public static int getNeedBluekeyBubble(Context ctx, int def) {
        return getIntSetting(ctx, "need_bluekey_bubble", def);
    }

    public static void setNeedBluekeyBubble(Context ctx, int need) {
        putIntSetting(ctx, "need_bluekey_bubble", need);
    }

    public static boolean getHasFirstConnectJump(Context ctx, boolean def) {
        return getBooleanSetting(ctx, "has_first_connect_jump", def);
    }

    public static void setHasFirstConnectJump(Context ctx, boolean has) {
        putBooleanSetting(ctx, "has_first_connect_jump", has);
    }

}
