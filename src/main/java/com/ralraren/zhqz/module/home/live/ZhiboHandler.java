/*
 * Handles messages on the thread where the handler was created. Message 1, sent every second by
 * ZhiboTimerTask from the Timer thread, refreshes timeView. Message 2 reloads related videos and
 * reschedules itself after activity.timeout, but only while isActive holds.
 */
package com.ralraren.zhqz.module.home.live;

import android.os.Handler;
import android.os.Message;

final class ZhiboHandler extends Handler {

	final LivePlayZhiboActivity activity;

	ZhiboHandler(LivePlayZhiboActivity owner) {
		super();
		activity = owner;
	}

	public void handleMessage(Message message) {
		super.handleMessage(message);
		switch (message.what) {
		case 1:
			// A position of zero or less is shown as formatPlayTime(0).
			if (activity.videoView.getCurrentPosition() > 0L)
				activity.timeView.setText(LivePlayZhiboActivity.formatPlayTime(activity.videoView.getCurrentPosition()));
			else
				activity.timeView.setText(LivePlayZhiboActivity.formatPlayTime(0L));
			break;

		case 2:
			if (activity.isActive) {
				activity.loadRelatedVideos();
				activity.handler.sendEmptyMessageDelayed(2, activity.timeout);
			}
			break;
		}
	}
}
