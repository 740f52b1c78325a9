package wifi.ad.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.lang.reflect.Field;

import util.ActivityLauncher;

public class ScreenUtil {

    public static Float height1280Scale;
    public static Float width720Scale;

    public static float applyDimension(Context context, int unit, float value,
                                       DisplayMetrics metrics) {
        // 6及以上为自定义单位
        switch (unit) {
            case TypedValue.COMPLEX_UNIT_DIP:
                return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, metrics);
            case TypedValue.COMPLEX_UNIT_SP:
                return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, metrics);
            case 6:
                return value / metrics.density;
            case 7:
                return value / metrics.scaledDensity;
            case 8:
                return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value * getHeightScale(context), metrics);
            case 9:
                return value * getHeightScale(context);
            case 10:
                return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value * getWidthScale(context), metrics);
        }
        return 0;
    }

    public static int dpToPx(Context mContext, float px) {
        int value = (int) applyDimension(mContext,
                TypedValue.COMPLEX_UNIT_DIP, px, mContext.getResources().getDisplayMetrics());

        return value;
    }

    public static float getDensity(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.density;
    }

    public static float getDimen(Context context, int resId) {
        return context.getResources().getDimension(resId) + 0.5f;
    }

    public static int getDimenPixelSize(Context context, int resId) {
        return (int) getDimen(context, resId);
    }

    public static float getHeightScale(Context context) {
        if (height1280Scale == null) {
            height1280Scale = getScreenHeight(context) * 2.0f / (getDensity(context) * 1280.0f);
        }
        return height1280Scale;

    }

    public static float getWidthScale(Context context) {
        if (width720Scale == null) {
            width720Scale = getScreenWidth(context) * 2.0f / (getDensity(context) * 720.0f);
        }
        return width720Scale;
    }

    /**
     * Opens an attach row's target: a plain phone number in the dialer, a link with a scheme in the
     * app that handles it (in a new task from a context that is not an Activity); a target nothing
     * handles is only logged.
     */
    public static void openTarget(Context context, String target) {
        if (target == null || target.isEmpty()) {
            return;
        }
        Uri uri = Uri.parse(target);
        Intent intent = uri.getScheme() == null ? new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + target)) : new Intent(Intent.ACTION_VIEW, uri);
        if (!ActivityLauncher.start(context, intent)) {
            AdLog.info("openTarget no app for " + target);
        }
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    /**
     * The screen size in pixels: index 0 holds the width, index 1 the height.
     */
    public static int[] getScreenSize(Context context) {
        return new int[]{getScreenWidth(context), getScreenHeight(context)};
    }

    // 获取手机状态栏高度
    public static int getStatusBarHeight(Context context) {
        Class<?> c = null;
        Object obj = null;
        Field field = null;
        int x = 0;
        int statusBarHeight = 0;
        try {
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return statusBarHeight;
    }

    /**
     * Opens the url in the app that handles it (a browser for web links). A context that is not
     * an Activity starts it in a new task; a url nothing handles is only logged.
     */
    public static void openUrl(Context context, String url) {
        if (!ActivityLauncher.start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)))) {
            AdLog.info("openUrl no app for " + url);
        }
    }
}
