/*
 * Stand-in for Vitamio's video view (io.vov.vitamio.widget.VideoView), which no registry serves.
 * Android's VideoView plays the stream; the prepared and error events are passed on to Vitamio's
 * listener types, and the zoom layout fills the space the view is given.
 */
package io.vov.vitamio.widget;

import android.content.Context;
import android.util.AttributeSet;

import io.vov.vitamio.MediaPlayer;

public class VideoView extends android.widget.VideoView {

    /** Fill the given space, whatever the video's aspect ratio. */
    public static final int VIDEO_LAYOUT_ZOOM = 3;

    private int videoLayout = -1;

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoLayout(int layout, float aspectRatio) {
        videoLayout = layout;
        requestLayout();
    }

    public void setOnPreparedListener(final MediaPlayer.OnPreparedListener listener) {
        super.setOnPreparedListener(listener == null ? null : new android.media.MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(android.media.MediaPlayer mp) {
                listener.onPrepared(new MediaPlayer(VideoView.this, mp));
            }
        });
    }

    public void setOnErrorListener(final MediaPlayer.OnErrorListener listener) {
        super.setOnErrorListener(listener == null ? null : new android.media.MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(android.media.MediaPlayer mp, int what, int extra) {
                return listener.onError(new MediaPlayer(VideoView.this, mp), what, extra);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (videoLayout == VIDEO_LAYOUT_ZOOM) {
            setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
