/*
 * Runs when the media is ready. It sizes the video view to the stream, starts playback and seeks
 * back to lastPosition if one was saved. It then schedules the controls to hide and starts the
 * per-second progress timer that drives PlayerHandler.
 */
package com.ralraren.zhqz.module.home.video;

import android.media.MediaPlayer;

import com.ralraren.zhqz.R;

import java.util.Timer;

final class PreparedListener implements MediaPlayer.OnPreparedListener {
	final VideoPlayActivity activity;

	PreparedListener(VideoPlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPrepared(MediaPlayer vp) {
		activity.videoView.setVideoWidth(vp.getVideoWidth());
		activity.videoView.setVideoHeight(vp.getVideoHeight());
		activity.videoView.start();
		activity.playButton.setImageResource(R.drawable.play_btn_style);
		// Zero means no saved position, so playback starts from the beginning.
		if (activity.lastPosition != 0) {
			activity.videoView.seekTo(activity.lastPosition);
		}

		// Removing the pending task first keeps a single hide scheduled, so repeated prepares
		// don't stack toggles that would show the controls again.
		activity.handler.removeCallbacks(activity.hideControlsTask);
		activity.handler.postDelayed(activity.hideControlsTask, 5000);

		// Posts progress ticks (what 1) every 1000 ms, starting immediately. One timer runs at a
		// time, and onDestroy cancels it.
		if (activity.progressTimer != null) {
			activity.progressTimer.cancel();
		}
		activity.progressTimer = new Timer();
		activity.progressTimer.schedule(new ProgressTimerTask(this), 0, 1000);
	}
}
