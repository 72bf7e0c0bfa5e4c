/*
 * Steps GIF playback on the main looper: it asks frameSource for the next delay, sleeps that long
 * and reposts itself while running stays false.
 */
package com.ralraren.zhqz.module.home.bid.imagelode;

import android.os.SystemClock;

final class FrameRunnable implements Runnable {
	final GifFrameScheduler owner;

	private FrameRunnable(GifFrameScheduler gifScheduler) {
		owner = gifScheduler;
	}

	/* synthetic */ FrameRunnable(GifFrameScheduler gifFrameScheduler, byte byte0) {
		this(gifFrameScheduler);
	}

	@Override
	public final void run() {
		int i = owner.frameSource.nextFrameDelay();
		if (!owner.running) {
			if (i > 0) {
				SystemClock.sleep(i);
			}
			// The check is repeated under the lock so that no repost follows a pauseFrames that
			// ran during the sleep.
			synchronized (owner.frameRunnable) {
				if (!owner.running) {
					owner.handler.post(owner.frameRunnable);
				}
			}
			return;
		}
	}

}
