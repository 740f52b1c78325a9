/*
 * Holds one platform MediaPlayer, created together with each holder.
 */
package video;

import android.media.MediaPlayer;

public class MediaPlayerHolder extends BasePlayer {

    public MediaPlayer mediaPlayer = new MediaPlayer();
}
