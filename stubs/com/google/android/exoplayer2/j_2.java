package com.google.android.exoplayer2;

/**
 * Stand-in: the video player engine's timeline (ExoPlayer's Timeline), not ExoPlayer. The stand-in
 * player passes one to its listeners when a prepare has read the media; it carries nothing.
 */
public final class j_2 {
}
