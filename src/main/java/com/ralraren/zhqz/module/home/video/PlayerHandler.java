/*
 * Main-thread handler for the player screen. Message 1, sent every second by the progress timer,
 * refreshes the time label, the seek bar progress and the buffer level from the video view.
 * Message 2 toggles the controls.
 */
package com.ralraren.zhqz.module.home.video;

import android.os.Handler;
import android.os.Message;

final class PlayerHandler extends Handler {
	final VideoPlayActivity activity;

	PlayerHandler(VideoPlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1:
			// A position of 0 or less means playback has not reported progress yet, so the else
			// branch shows zero.
			if (activity.videoView.getCurrentPosition() > 0) {
				activity.timeView.setText(activity.formatTime(
						activity.videoView.getCurrentPosition()));

				// 设置当前播放位置的百分比，对SeekBar设置进度条位置
				int progress = activity.videoView.getCurrentPosition() * 100
						/ activity.videoView.getDuration();
				// Progress is a percent of the duration: at 30000 ms of 120000 ms,
				// 30000*100/120000 gives 25.
				activity.seekBar.setProgress(progress);

				// Within the last 100 ms the display is reset to zero, the same state
				// CompletionListener leaves at the end.
				if (activity.videoView.getCurrentPosition() > activity.videoView
						.getDuration() - 100) {
					activity.timeView.setText(activity.formatTime(0));
					activity.seekBar.setProgress(0);
				}
				// 显示缓冲百分比
				activity.seekBar.setSecondaryProgress(activity.videoView
						.getBufferPercentage());
			} else {
				// 未取到播放位置时重置显示
				activity.timeView.setText(activity.formatTime(0));
				activity.seekBar.setProgress(0);
			}

			break;
		case 2:
			activity.toggleControls();
			break;
		}
	}
}
