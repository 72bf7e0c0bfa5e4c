/*
 * Runnable that toggles the player controls; the activity posts it on its handler with a 5000 ms
 * delay after playback starts or a seek ends.
 */
package com.ralraren.zhqz.module.home.video;

final class HideControlsTask implements Runnable {
	final VideoPlayActivity activity;

	HideControlsTask(VideoPlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.toggleControls();
	}
}
