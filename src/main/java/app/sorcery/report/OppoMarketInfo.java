/*
 * Looks up the installed version code of a fixed package name and returns it as a decimal string.
 */
package app.sorcery.report;

import app.settings.AppContext;
import log.Logger;

/**
 * 获得应用市场版本
 */

public class OppoMarketInfo {
    public static String getMarketVersion() {
        try {
            int versionCode = AppContext.getContext().getPackageManager().getPackageInfo("com.oppo.market", 0).versionCode;
            return "" + versionCode;
        } catch (Exception e) {
            Logger.error(e);
        }
        // Any lookup failure, such as the package not being installed, is logged and yields an
        // empty string.
        return "";
    }
}
