package wifi.ad.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The SDK's settings that the host app gives in its manifest, as application meta-data.
 */
public class ConfigUtil {

    /**
     * The meta-data value named key, or def when there is none (or no context).
     */
    public static String getValue(String key, String def, Context context) {
        if (context == null) {
            return def;
        }
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.get(key) != null) {
                return String.valueOf(metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            AdLog.logException(e);
        }
        return def;
    }
}
