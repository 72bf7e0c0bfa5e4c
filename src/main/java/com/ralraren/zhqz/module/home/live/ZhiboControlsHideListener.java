/*
 * After the base ToggleAnimationListener's end handling, sets the activity's controlsPanel to GONE
 * so the hidden panel takes no layout space.
 */
package com.ralraren.zhqz.module.home.live;

import android.view.View;
import android.view.animation.Animation;

final class ZhiboControlsHideListener extends ToggleAnimationListener {

	final LivePlayZhiboActivity activity;

	ZhiboControlsHideListener(LivePlayZhiboActivity outer,
			LivePlayZhiboActivity owner) {
		super(outer, (byte) 0);
		activity = owner;
	}

	public void onAnimationEnd(Animation animation) {
		super.onAnimationEnd(animation);
		activity.controlsPanel.setVisibility(View.GONE);
	}
}
