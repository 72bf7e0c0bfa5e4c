/*
 * Touch listener on the player that toggles the controls when the finger lifts; it returns true
 * for every event, consuming the whole gesture.
 */
package com.ralraren.zhqz.module.home.video;

import android.view.MotionEvent;
import android.view.View;

final class PlayerTouchListener implements View.OnTouchListener {
	final VideoPlayActivity activity;

	PlayerTouchListener(VideoPlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
			activity.toggleControls();
			break;
		}
		return true;
	}
}
