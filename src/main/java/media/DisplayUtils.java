package media;

import android.content.Context;

import wifi.ad.util.ScreenUtil;

/**
 * Screen sizes and dp conversion, over wifi.ad.util.ScreenUtil.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return ScreenUtil.dpToPx(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return ScreenUtil.dpToPx(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return ScreenUtil.getScreenWidth(context);
    }
}
