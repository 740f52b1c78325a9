package com.google.android.exoplayer2.upstream;

import android.net.Uri;

/**
 * Stand-in: the video player engine's description of a byte range of a media (ExoPlayer's
 * DataSpec), not ExoPlayer: where it is, from which byte, how many (-1 to the end) and under which
 * cache key (null: the uri).
 */
public final class DataSpec {

    public final Uri uri;
    public final long position;
    public final long length;
    public final String key;

    public DataSpec(Uri uri, long position, long length, String key) {
        this.uri = uri;
        this.position = position;
        this.length = length;
        this.key = key;
    }
}
