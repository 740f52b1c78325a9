package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

import s6.f_2;

/**
 * Stand-in: the video player engine's cache utilities (ExoPlayer's CacheUtil, with its
 * CachingCounters as a_2), not ExoPlayer. d counts how much of a spec's range the cache holds; b
 * reads the range through a caching source (a_2's), so the cache then holds it.
 */
public final class c_2 {

    private c_2() {
    }

    /**
     * The counters: a() the bytes of the range held by the cache, c the media's length (-1 while
     * unknown).
     */
    public static final class a_2 {
        public long alreadyCachedBytes;
        public long newlyCachedBytes;
        public long c = -1;

        public long a() {
            return alreadyCachedBytes + newlyCachedBytes;
        }
    }

    public static void d(DataSpec dataSpec, g_2 cache, a_2 counters) {
        String key = dataSpec.key != null ? dataSpec.key : dataSpec.uri.toString();
        long contentLength = cache.contentLength(key);
        long end = dataSpec.length != -1 ? dataSpec.position + dataSpec.length : contentLength;
        long cached = cache.cachedLength(key);
        if (end != -1) {
            cached = Math.min(cached, end);
        }
        counters.c = dataSpec.length != -1 ? dataSpec.length : contentLength;
        counters.alreadyCachedBytes = Math.max(0, cached - dataSpec.position);
        counters.newlyCachedBytes = 0;
    }

    public static void b(DataSpec dataSpec, g_2 cache, f_2 dataSource, a_2 counters) throws IOException {
        d(dataSpec, cache, counters);
        long already = counters.alreadyCachedBytes;
        byte[] buffer = new byte[8192];
        try {
            dataSource.open(dataSpec);
            while (dataSource.read(buffer, 0, buffer.length) != -1) {
                // the caching source keeps what it reads
            }
        } finally {
            dataSource.close();
        }
        d(dataSpec, cache, counters);
        counters.newlyCachedBytes = counters.alreadyCachedBytes - already;
        counters.alreadyCachedBytes = already;
    }
}
