/*
 * Callbacks VideoPlayer delivers for playback state, size changes and errors.
 */
package video;

public interface VideoPlayerListener {

    void onFirstFrameRendered();  //播放开始

    void onStopped();

    void onError(Exception error);

    void onIdle();

    void onBuffering();

    void onReady();

    void onCompleted();

    void onPaused();   //暂停

    void onVideoSizeChanged(int width, int height);
}
