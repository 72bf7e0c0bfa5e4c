/*
 * Timer tick that only sends message 1 to the activity's handler, so the time update runs on the
 * handler's thread rather than the Timer thread.
 */
package com.ralraren.zhqz.module.home.live;

import java.util.TimerTask;

final class ZhiboTimerTask extends TimerTask {

	final ZhiboStartRunnable owner;

	ZhiboTimerTask(ZhiboStartRunnable runnable) {
		super();
		owner = runnable;
	}

	public void run() {
		owner.listener.activity.handler.sendEmptyMessage(1);
	}
}
