/*
 * Runnable that GuangboPreparedListener posts one second after playback starts; its only job is to
 * call playVideo on the listener's activity.
 */
package com.ralraren.zhqz.module.home.live;

final class GuangboStartRunnable implements Runnable {

	final GuangboPreparedListener listener;

	GuangboStartRunnable(GuangboPreparedListener owner) {
		listener = owner;
	}

	public void run() {
		listener.activity.playVideo();
	}
}
