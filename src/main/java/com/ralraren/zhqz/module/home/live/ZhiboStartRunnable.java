package com.ralraren.zhqz.module.home.live;

import android.view.View;

import java.util.Timer;

final class ZhiboStartRunnable implements Runnable {

	final ZhiboPreparedListener listener;

	ZhiboStartRunnable(ZhiboPreparedListener owner) {
		listener = owner;
	}

	public void run() {
		listener.activity.playVideo();
		listener.activity.bottomLayout.setVisibility(View.GONE);
		// Reads the height after playback starts. A Timer then ticks every 1000 ms with no initial
		// delay, until the next start or onDestroy cancels it.
		listener.activity.portraitHeight = listener.activity.videoView
				.getHeight();
		if (listener.activity.playTimer != null) {
			listener.activity.playTimer.cancel();
		}
		listener.activity.playTimer = new Timer();
		listener.activity.playTimer.schedule(new ZhiboTimerTask(this), 0L, 1000L);
	}

}
