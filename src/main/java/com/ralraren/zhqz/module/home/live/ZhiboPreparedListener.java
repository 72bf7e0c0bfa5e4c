/*
 * Starts the prepared player at speed 1.0 and, after 1000 ms, posts ZhiboStartRunnable on the
 * videoView, which continues the start sequence in the activity.
 */
package com.ralraren.zhqz.module.home.live;

import io.vov.vitamio.MediaPlayer;

final class ZhiboPreparedListener implements MediaPlayer.OnPreparedListener {

	final LivePlayZhiboActivity activity;

	ZhiboPreparedListener(LivePlayZhiboActivity owner) {
		activity = owner;
	}

	public void onPrepared(MediaPlayer mediaPlayer) {
		mediaPlayer.setPlaybackSpeed(1.0F);
		mediaPlayer.start();
		activity.videoView.postDelayed(new ZhiboStartRunnable(this), 1000L);
	}
}
