package com.elbebex.idphotocore;

import android.content.Context;
import android.support.v4.graphics.ColorUtils;
import android.util.TypedValue;

import com.elbebex.password.framework.KmBaseApplication;

/**
 * The photo module's look: whether its screens draw dark status bar icons, which they do when the
 * app theme's status bar colour (colorPrimaryDark) is a light one.
 */
public class PhotoCore {

    public static boolean useLightStatusBar() {
        Context context = KmBaseApplication.getContext();
        TypedValue value = new TypedValue();
        if (context == null || !context.getTheme().resolveAttribute(
                android.support.v7.appcompat.R.attr.colorPrimaryDark, value, true)
                || value.type < TypedValue.TYPE_FIRST_COLOR_INT || value.type > TypedValue.TYPE_LAST_COLOR_INT) {
            return false;
        }
        return ColorUtils.calculateLuminance(value.data) > 0.5;
    }
}
