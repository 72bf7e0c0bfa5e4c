/*
 * Consumes every touch on the view and toggles the controls only on action 1, ACTION_UP.
 */
package com.ralraren.zhqz.module.home.live;

import android.view.MotionEvent;
import android.view.View;

final class ZhiboTouchListener implements View.OnTouchListener {

	final LivePlayZhiboActivity activity;

	ZhiboTouchListener(LivePlayZhiboActivity owner) {
		activity = owner;
	}

	public boolean onTouch(View view, MotionEvent motionEvent) {
		switch (motionEvent.getAction()) {
		case 1:
			activity.toggleControls();
			break;
		}
		// Returning true for every action, ACTION_DOWN included, is what lets the view receive the
		// later ACTION_UP.
		return true;
	}
}
