/*
 * When playback reaches the end, resets the play button image, the time label and the seek bar to
 * zero, shows a toast and closes the player activity.
 */
package com.ralraren.zhqz.module.home.video;

import android.media.MediaPlayer;

import com.ralraren.zhqz.R;

final class CompletionListener implements MediaPlayer.OnCompletionListener {
	final VideoPlayActivity activity;

	CompletionListener(VideoPlayActivity activiy) {
		this.activity = activiy;
	}

	@Override
	public void onCompletion(MediaPlayer player) {
		activity.playButton.setImageResource(R.drawable.pause_btn_style);
		activity.timeView.setText(activity.formatTime(0L));
		activity.seekBar.setProgress(0);
		activity.showToast("播放完毕");
		activity.finish();
	}
}
