/*
 * Logs player callbacks under the tag VideoEventListener, each message ending with this object's
 * hash code so lines from different instances can be told apart. Every method only writes a log
 * line and keeps no state, so subclasses such as VideoPlayer add behavior after calling super.
 */
package video;

import android.util.Log;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;

import h6.n_2;

import r5.j_2;

import r6.g_2;

import v6.e_2;

/**
 * 播放器事件监听
 */
public class VideoEventListener implements Player.a_2, e_2 {

    @Override
    public void a(j_2 playbackParameters) {
        Log.i("VideoEventListener", "onPlaybackParametersChanged:" + playbackParameters + ", " + hashCode());
    }

    @Override
    public void b(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // Values are logged exactly as received; swapping width and height for rotated video
        // happens only in VideoPlayer.
        Log.i("VideoEventListener", "onVideoSizeChanged:" + width + ", " + height + ", " + unappliedRotationDegrees + ", " + pixelWidthHeightRatio + ", " + hashCode());
    }

    @Override
    public void c(boolean isLoading) {
        Log.i("VideoEventListener", "onTracksChanged" + hashCode());
    }

    @Override
    public void d() {
        Log.i("VideoEventListener", "onRenderedFirstFrame:" + hashCode());
    }

    @Override
    public void e(int position) {
        Log.i("VideoEventListener", "onPositionDiscontinuity:" + position + ", " + hashCode());
    }

    @Override
    public void f(ExoPlaybackException error) {
        // The error goes in as the throwable argument, so its stack trace is logged too, unlike
        // any other callback here.
        Log.i("VideoEventListener", "ExoPlaybackException:" + hashCode(), error);
    }

    @Override
    public void g() {
        Log.i("VideoEventListener", "onSeekProcessed:" + hashCode());
    }

    @Override
    public void h(boolean playWhenReady, int playbackState) {
        // Only states 1 to 4 are logged, with the numbering VideoPlayer's playbackState field
        // lists; any other value falls through the switch without a log line.
        switch (playbackState) {
            // 空闲
            case 1:
                Log.i("VideoEventListener", "状态: 空闲中~: " + playWhenReady + ", " + playbackState + ", " + hashCode());
                break;
            // 结束
            case 4:
                Log.i("VideoEventListener", "状态: 结束播放~: " + playWhenReady + ", " + playbackState + ", " + hashCode());
                break;
            // 准备好
            case 3:
                Log.i("VideoEventListener", "状态: 准备好了~: " + playWhenReady + ", " + playbackState + ", " + hashCode());
                break;
            // 缓冲
            case 2:
                Log.i("VideoEventListener", "状态: 缓冲中~: " + playWhenReady + ", " + playbackState + ", " + hashCode());
                break;
        }
    }

    @Override
    public void i(com.google.android.exoplayer2.j_2 timeline, Object manifest, int reason) {
        Log.i("VideoEventListener", "播放: onTimelineChanged 周期总数: " + hashCode());
    }

    @Override
    public void j(n_2 trackGroups, g_2 trackSelections) {
        Log.i("VideoEventListener", "onTracksChanged:" + hashCode());
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Log.i("VideoEventListener", "onRepeatModeChanged:" + repeatMode + ", " + hashCode());
    }

}
