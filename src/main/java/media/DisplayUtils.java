/*
 * Pixel sizes from a context's display metrics.
 */
package media;

import android.content.Context;
import android.util.TypedValue;

/**
 * Screen sizes and dp conversion.
 */
public class DisplayUtils {

    public static int dp2px(Context context, float dp) {
        // Scales by screen density and rounds, for example 16 dp at density 2.0 gives 32 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
