/*
 * Posts FrameRunnable on the main looper to step a FrameSource. running is true while playback is
 * stopped. pauseFrames sets it and removes pending posts under the frameRunnable lock. startFrames
 * and resumeFrames clear it and post the runnable, and release also drops the frame source.
 */
package com.ralraren.zhqz.module.home.bid.imagelode;

import android.os.Handler;
import android.os.Looper;

public final class GifFrameScheduler {

    FrameSource frameSource = null;
    boolean running = false;
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Its monitor guards running and the posting so that FrameRunnable's re-check sees a
     * consistent value.
     */
    FrameRunnable frameRunnable = new FrameRunnable(this, (byte) 0);

    public final void pauseFrames() {
        synchronized (frameRunnable) {
            handler.removeCallbacks(frameRunnable);
            running = true;
        }
    }

    public final void setFrameSource(FrameSource framesource) {
        frameSource = framesource;
    }

    public final void startFrames() {
        synchronized (frameRunnable) {
            running = false;
            handler.post(frameRunnable);
        }
    }

    public final void stopFrames() {
        pauseFrames();
    }

    public final void resumeFrames() {
        running = false;
        handler.post(frameRunnable);
    }

    public final void release() {
        pauseFrames();
        frameSource = null;
    }
}
