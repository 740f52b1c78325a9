/*
 * Keeps one process-wide ExoPlayer disk cache for videos and answers whether a URL is already
 * stored in it. getCache builds the cache lazily under a lock, in a directory chosen by
 * getMediaCacheFile. Every lookup and store keys entries through getCacheKey, so isCached only
 * finds data written under that same key.
 */
package video;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.File;

import core.AdSdkManager;
import wifi.ad.util.AdLog;
import wifi.ad.util.UrlUtil;

public class VideoCache {
    public static volatile com.google.android.exoplayer2.upstream.cache.g_2 simpleCache = null;

    public static String getCacheKey(String url) {
        String removeToken = UrlUtil.removeToken(url);
        // A null or empty result from removeToken falls back to the full URL, so a non-empty url
        // never yields an empty key.
        if (TextUtils.isEmpty(removeToken)) {
            return url;
        }
        return removeToken;
    }

    public static File getMediaCacheFile(Context context) {
        String str;
        try {
            // External storage is used only when its state is "mounted"; otherwise, and also when
            // getExternalFilesDir returns null, the path becomes an exoPlayer folder under
            // internal files.
            if (Environment.getExternalStorageState().equals("mounted")) {
                if (context == null){
                    AdLog.info("VideoCache getMediaCacheFile context = null");
                }
                File externalFilesDir = context.getExternalFilesDir("exoPlayer");
                if (externalFilesDir == null) {
                    AdLog.info("VideoCache getMediaCacheFile context.getExternalFilesDir(childPath) = null");
                    String str2 = File.separator;
                    str = str2 + context.getFilesDir().getAbsolutePath() + str2 + "exoPlayer";
                } else {
                    str = File.separator + externalFilesDir.getAbsolutePath();
                }
            } else {
                String str3 = File.separator;
                str = str3 + context.getFilesDir().getAbsolutePath() + str3 + "exoPlayer";
            }

            File file = new File(str);
            if (!file.exists()) {
                file.mkdirs();
            }
            return file;
        } catch (Exception e) {
            AdLog.info("VideoCache getMediaCacheFile Exception = " + e.toString());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Lazily creates the shared video cache (512 MB).
     */
    public static com.google.android.exoplayer2.upstream.cache.g_2 getCache() {
        // Double-checked locking on the volatile field: the outer check skips the lock once the
        // cache exists, and the inner check stops two threads that both saw null from building it
        // twice.
        if (simpleCache == null) {
            synchronized (VideoCache.class) {
                if (simpleCache == null) {
                    simpleCache = new com.google.android.exoplayer2.upstream.cache.g_2(
                            new File(VideoCache.getMediaCacheFile(AdSdkManager.getInstance().getContext()), "adsdk_Cache"),
                            new com.google.android.exoplayer2.upstream.cache.f_2(512 * 1024 * 1024));
                }
            }
        }
        return simpleCache;
    }

    public static boolean isCached(String url) {
        if (!TextUtils.isEmpty(url)) {

            // Offset 0 with length -1 leaves the range unbounded, and the key is the same one
            // playback and preload use.
            DataSpec dataSpec = new DataSpec(Uri.parse(url), 0L, -1L, getCacheKey(url));

            com.google.android.exoplayer2.upstream.cache.c_2.a_2 cacheSpan =
                    new com.google.android.exoplayer2.upstream.cache.c_2.a_2();
            com.google.android.exoplayer2.upstream.cache.c_2.d(dataSpec, VideoCache.getCache(), cacheSpan);
            // A cacheSpan.c of -1 gives false; otherwise the URL counts as cached once
            // cacheSpan.a() is within 136 of cacheSpan.c, e.g. c = 10000 passes when a() is at
            // least 9864.
            if (cacheSpan.c != -1 && cacheSpan.a() >= (cacheSpan.c - 136)) {   /* 有误差 */
                return true;
            }
        }
        return false;
    }

}
