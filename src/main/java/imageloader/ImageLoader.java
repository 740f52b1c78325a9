/*
 * Loads a remote or file: picture into an ImageView for the ad views. loadImage shows any
 * placeholder at once, then hands the url to ThreadPool's executor. There fetch opens the
 * connection, rejects non-200 HTTP answers, reads the bytes and decodes them, shrinking by a power
 * of two when a width limit is set. Only a decoded bitmap is posted to the main thread and set on
 * the view. A null result posts nothing, so the placeholder stays.
 */
package imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import config.DisplayConfig;
import core.AdSdkManager;
import image.AdImageLoader;
import imageconfig.ImageLoadConfig;
import thread.ThreadPool;
import util.FileUtils;
import wifi.ad.util.AdLog;

/**
 * The SDK's own image loader: fetches the picture over HTTP (or from a file: url, as the popup's
 * cached pictures are) off the main thread, decodes it and sets it on the view on the main thread;
 * the placeholder shows meanwhile and stays on failure.
 */
public class ImageLoader implements AdImageLoader {

    /**
     * Bound to the main looper, so the bitmap is set on the UI thread while the fetch runs on a
     * pool thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Loads through the image loader of the SDK config.
     */
    public static void load(ImageView view, String url, ImageLoadConfig config) {
        // Goes through whatever loader the SDK config holds, which may be the host's own and not
        // this class.
        AdSdkManager.getInstance().getConfig().getImageLoader().loadImage(view, url, config);
    }

    @Override
    public void loadImage(ImageView view, String url) {
        // A null config means no placeholder and decoding at the picture's full size.
        loadImage(view, url, null);
    }

    @Override
    public void loadImageWithConfig(ImageView view, String url, DisplayConfig displayConfig, Object listener) {
        // Loads just as the two-argument call does: no placeholder and full size.
        loadImage(view, url, null);
    }

    @Override
    public void loadImage(final ImageView view, final String url, ImageLoadConfig config) {
        if (view == null) {
            return;
        }
        // The placeholder is set before the url check, so an empty url leaves the placeholder
        // showing.
        if (config != null && config.placeholder != 0) {
            view.setImageResource(config.placeholder);
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Read here, on the caller's thread; the background task only sees this copy.
        final int maxWidth = config != null ? config.maxWidth : 0;
        ThreadPool.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = fetch(url, maxWidth);
                // On failure nothing is posted, and the view keeps whatever it showed before.
                if (bitmap != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            view.setImageBitmap(bitmap);
                        }
                    });
                }
            }
        });
    }

    /**
     * Null when the url gives no picture.
     */
    public static Bitmap fetch(String url, int maxWidth) {
        URLConnection connection = null;
        try {
            connection = new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // Only HTTP connections have a response code to check; a file: url skips this and is
            // read directly.
            if (connection instanceof HttpURLConnection && ((HttpURLConnection) connection).getResponseCode() != HttpURLConnection.HTTP_OK) {
                AdLog.info("ImageLoader " + url + " answered " + ((HttpURLConnection) connection).getResponseCode());
                return null;
            }
            byte[] bytes = FileUtils.readStream(connection.getInputStream());
            BitmapFactory.Options options = new BitmapFactory.Options();
            // First pass reads only the size. The sample doubles while half the width still
            // reaches maxWidth. For example, 4000 wide and maxWidth 1080: 2000 ≥ 1080 gives 2,
            // then 1000 < 1080 stops, so the decode is 2000 wide. If the bounds pass fails,
            // outWidth stays negative and the sample stays 1.
            if (maxWidth > 0) {
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                int sampleSize = 1;
                while (options.outWidth / (sampleSize * 2) >= maxWidth) {
                    sampleSize *= 2;
                }
                // Fresh options clear inJustDecodeBounds, so the second decode produces pixels.
                options = new BitmapFactory.Options();
                options.inSampleSize = sampleSize;
            }
            // decodeByteArray gives null for bytes that are not a picture, which callers treat
            // like any other failure.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        } catch (IOException e) {
            AdLog.info("ImageLoader " + url + " failed " + e);
            return null;
        } finally {
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
        }
    }
}
