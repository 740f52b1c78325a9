/*
 * Caches dimension resources by id, storing each value plus 0.5 so the int variant rounds by
 * truncation: 10.6 becomes 11.1, then 11. The first context's value is reused for every later
 * context.
 */
package wifi.ad.util;

import android.content.Context;
import android.util.SparseArray;

public class DimenCache {
    public static SparseArray<Float> dimenCache = new SparseArray<>();

    public static float getDimenPx(Context ctx, int resId) {
        Float dimenSize = dimenCache.get(resId);
        if (dimenSize == null) {
            dimenSize = ctx.getResources().getDimension(resId) + 0.5f;
            dimenCache.put(resId, dimenSize);
        }
        return dimenSize;
    }

    public static int getDimenPixelSize(Context ctx, int resId) {
        return (int) getDimenPx(ctx, resId);
    }
}
