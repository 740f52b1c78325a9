/*
 * Loads local picture thumbnails into views off the main thread. displayImage records the latest
 * path per view, then queues the decode on one background thread. It posts the result to the main
 * thread, where a stale path is dropped and only the view's latest request is set.
 */
package media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads thumbnails of local pictures (or the first frame of local videos) into image views, scaled
 * down near the asked size, off the main thread. A view that is given another path before its
 * picture is ready keeps the later one.
 */
public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    /**
     * A single thread, so loads run one at a time in the order asked.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Weak keys let a discarded view drop out; the lock is needed because the main thread and
     * callers both touch it.
     */
    private final Map<ImageView, String> pending = new WeakHashMap<>();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void displayImage(final String path, final ImageView view, final int width, final int height,
                             final boolean isVideo) {
        synchronized (pending) {
            pending.put(view, path);
        }
        executor.execute(() -> {
            // Video thumbnails come at the MINI_KIND size and ignore width and height.
            final Bitmap bitmap = isVideo ? ThumbnailUtils.createVideoThumbnail(path,
                    MediaStore.Images.Thumbnails.MINI_KIND) : decode(path, width, height);
            mainHandler.post(() -> {
                synchronized (pending) {
                    // A later displayImage for this view replaced the path, so this older result
                    // is thrown away.
                    if (!path.equals(pending.get(view))) {
                        return;
                    }
                    pending.remove(view);
                }
                if (bitmap != null) {
                    view.setImageBitmap(bitmap);
                }
            });
        });
    }

    static Bitmap decode(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // An unreadable file leaves the bounds unset, which gives null.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        // Halves only while both sides stay at least the asked size. For example, 4000×3000 asked
        // 500×500: 2 (2000×1500), then 4 (1000×750); 8 would make 375 < 500, so the sample is 4.
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
