package app.common;

import android.graphics.drawable.Drawable;

import java.util.regex.Pattern;

import app.settings.AppContext;

/**
 * The app's resources without a Context at hand, and the phone-number check of the sign-in form.
 */
public final class ResourceUtils {
    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");

    private ResourceUtils() {
    }

    public static String getString(int resId) {
        return AppContext.getContext().getString(resId);
    }

    public static Drawable getDrawable(int resId) {
        return AppContext.getContext().getDrawable(resId);
    }

    public static int getColor(int resId) {
        return AppContext.getContext().getColor(resId);
    }

    public static boolean isValidPhone(String phone) {
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }
}
