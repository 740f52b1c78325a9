package r5;

import android.content.Context;
import android.os.Looper;

import com.google.android.exoplayer2.i_2;

/**
 * Stand-in: the video player engine's player factory (ExoPlayer's ExoPlayerFactory), not
 * ExoPlayer. a makes a stand-in player that tells its listeners on the calling thread's looper (the
 * main looper when the thread has none).
 */
public final class c_2 {

    private c_2() {
    }

    public static i_2 a(Context context, r6.c_2 trackSelector) {
        Looper looper = Looper.myLooper();
        return new i_2(looper != null ? looper : Looper.getMainLooper());
    }
}
