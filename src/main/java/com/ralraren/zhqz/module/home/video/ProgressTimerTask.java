/*
 * Timer task that, on the timer's background thread, sends message 1 to the activity's handler so
 * the progress refresh runs on the main thread.
 */
package com.ralraren.zhqz.module.home.video;

import java.util.TimerTask;

final class ProgressTimerTask extends TimerTask {

	final PreparedListener listener;

	ProgressTimerTask(PreparedListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.activity.handler.sendEmptyMessage(1);
	}
}
