package app.common;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.elbebex.password.framework.KmBaseApplication;

/**
 * The app's resources by id, and the phone-number check of the sign-in and registration forms.
 */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static String getString(int resId) {
        return KmBaseApplication.getContext().getString(resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(KmBaseApplication.getContext(), resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(KmBaseApplication.getContext(), resId);
    }

    /**
     * A mobile number: 11 digits starting with 1.
     */
    public static boolean isValidPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }
}
