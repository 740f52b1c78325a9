package com.google.android.exoplayer2.upstream.cache;

/**
 * Stand-in: the video player engine's least-recently-used cache evictor (ExoPlayer's
 * LeastRecentlyUsedCacheEvictor), not ExoPlayer: the most bytes its cache (g_2) keeps; past that
 * the cache drops the media used longest ago.
 */
public final class f_2 {

    final long maxBytes;

    public f_2(long maxBytes) {
        this.maxBytes = maxBytes;
    }
}
