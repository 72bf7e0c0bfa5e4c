/*
 * Links the seek bar to the video: a drag by the user seeks to that percent of the duration, and
 * the hide timer is paused while the thumb is held.
 */
package com.ralraren.zhqz.module.home.video;

import android.widget.SeekBar;

final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
	final VideoPlayActivity activity;

	ProgressSeekListener(VideoPlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		if (fromUser) {

			// Multiplying before dividing keeps precision: progress 25 on a 200000 ms video gives
			// 200000*25/100 = 50000 ms.
			int seek = activity.videoView.getDuration() * progress / 100; // 计算当前位置
			activity.videoView.seekTo(seek);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		activity.handler.removeCallbacks(activity.hideControlsTask);
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// Restarts the 5000 ms hide delay once the drag ends.
		activity.handler.postDelayed(activity.hideControlsTask, 5000);
	}
}
