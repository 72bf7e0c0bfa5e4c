/*
 * setGifPath decodes a GIF file with Movie, and onDraw draws the frame at movieTime, centred and
 * scaled in COVER mode. play posts FrameTask, which calls nextFrameDelay to advance movieTime and
 * invalidate, then posts itself again after the returned delay for as long as playing stays true.
 * pause, destroy and detaching all clear the flag and the pending task. When movie is null,
 * measuring and drawing fall back to the plain ImageView behaviour.
 */
package com.ralraren.zhqz.views;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.ralraren.zhqz.module.home.bid.imagelode.FrameSource;
import com.ralraren.zhqz.module.home.bid.imagelode.GifDisplayMode;

/**
 * Plays an animated GIF from a file. The frames come from android.graphics.Movie and are
 * advanced with delayed posts on the main looper, so the UI thread never waits between frames.
 * A file that Movie cannot read shows as a still picture.
 */
public class GifView extends ImageView implements FrameSource {

    /** Time between drawn frames, in milliseconds. */
    static final int FRAME_DELAY = 50;

    private Movie movie;
    /**
     * Milliseconds into the animation, kept between 0 and duration minus 1.
     */
    private int movieTime;
    private GifDisplayMode displayMode;
    private boolean playing;
    final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frameTask = new FrameTask();

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisplayMode(GifDisplayMode mode) {
        displayMode = mode;
        invalidate();
    }

    public void setGifPath(String path) {
        // Stops the frame loop of the previous file before its movie is replaced.
        pause();
        movieTime = 0;
        movie = Movie.decodeFile(path);
        // A movie with a zero width or height is treated as unreadable.
        if (movie != null && movie.width() > 0 && movie.height() > 0) {
            // Movie draws on software canvases only.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            // Drops any earlier still picture, since the movie is drawn directly in onDraw.
            setImageDrawable(null);
        } else {
            movie = null;
            setImageBitmap(BitmapFactory.decodeFile(path));
        }
        // The measured size depends on the new movie, so a new layout pass is needed.
        requestLayout();
        invalidate();
    }

    public void play() {
        // The playing flag prevents a second FrameTask chain, which would advance the frames twice
        // as fast.
        if (movie == null || playing) {
            return;
        }
        playing = true;
        handler.post(frameTask);
    }

    public void pause() {
        playing = false;
        handler.removeCallbacks(frameTask);
    }

    public void destroy() {
        pause();
        movie = null;
        setImageDrawable(null);
    }

    @Override
    public int nextFrameDelay() {
        int duration = movie == null ? 0 : movie.duration();
        // For example, with a duration of 120 the time runs 0, 50, 100, then (100 + 50) % 120 =
        // 30; a duration of 0 keeps it at 0.
        movieTime = duration > 0 ? (movieTime + FRAME_DELAY) % duration : 0;
        invalidate();
        return FRAME_DELAY;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // resolveSize fits the movie's own size into the constraints given by the parent.
        setMeasuredDimension(resolveSize(movie.width(), widthMeasureSpec),
                resolveSize(movie.height(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie == null) {
            super.onDraw(canvas);
            return;
        }
        float scale = 1f;
        if (displayMode == GifDisplayMode.COVER) {
            // Takes the smaller of the two ratios, so the whole frame fits; a 300x200 view showing
            // a 100x100 movie gets a scale of 2.
            scale = Math.min((float) getWidth() / movie.width(), (float) getHeight() / movie.height());
        }
        canvas.save();
        // Centres the scaled frame; in the same example the offsets are (300 - 200) / 2 = 50 and
        // 0.
        canvas.translate((getWidth() - movie.width() * scale) / 2f, (getHeight() - movie.height() * scale) / 2f);
        canvas.scale(scale, scale);
        movie.setTime(movieTime);
        movie.draw(canvas, 0, 0);
        canvas.restore();
    }

    @Override
    protected void onDetachedFromWindow() {
        // After reattaching, play must be called again, because the playing flag is now false.
        pause();
        super.onDetachedFromWindow();
    }

    private final class FrameTask implements Runnable {
        @Override
        public void run() {
            // A run that comes after pause sees the flag as false and ends the chain.
            if (playing) {
                handler.postDelayed(this, nextFrameDelay());
            }
        }
    }
}
