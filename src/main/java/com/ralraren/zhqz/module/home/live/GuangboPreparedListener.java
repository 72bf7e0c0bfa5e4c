/*
 * Starts the prepared player at speed 1.0 and, after 1000 ms, posts GuangboStartRunnable on the
 * activity's videoView, so playVideo runs on that view's thread.
 */
package com.ralraren.zhqz.module.home.live;

import io.vov.vitamio.MediaPlayer;

final class GuangboPreparedListener implements MediaPlayer.OnPreparedListener {

	final LivePlayGuangboActivity activity;

	GuangboPreparedListener(LivePlayGuangboActivity owner) {
		activity = owner;
	}

	public void onPrepared(MediaPlayer mediaPlayer) {
		mediaPlayer.setPlaybackSpeed(1.0F);
		mediaPlayer.start();
		activity.videoView.postDelayed(new GuangboStartRunnable(this), 1000L);
	}
}
