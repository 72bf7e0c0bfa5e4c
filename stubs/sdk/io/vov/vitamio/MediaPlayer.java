/*
 * Stand-in for Vitamio's player (io.vov.vitamio.MediaPlayer), which no registry serves. It is
 * handed to the listeners of io.vov.vitamio.widget.VideoView and passes its calls on to that view
 * and to Android's player under it.
 */
package io.vov.vitamio;

import android.os.Build;
import android.widget.VideoView;

public class MediaPlayer {

    public interface OnPreparedListener {
        void onPrepared(MediaPlayer mp);
    }

    public interface OnErrorListener {
        boolean onError(MediaPlayer mp, int what, int extra);
    }

    private final VideoView view;
    private final android.media.MediaPlayer player;

    /** The view that plays, and the platform player it prepared (null when it gave none). */
    public MediaPlayer(VideoView view, android.media.MediaPlayer player) {
        this.view = view;
        this.player = player;
    }

    public void start() {
        view.start();
    }

    /** 1.0 is the platform player's own speed; other speeds need Android 6.0 or later. */
    public void setPlaybackSpeed(float speed) {
        if (player != null && speed != 1.0f && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            player.setPlaybackParams(player.getPlaybackParams().setSpeed(speed));
        }
    }
}
