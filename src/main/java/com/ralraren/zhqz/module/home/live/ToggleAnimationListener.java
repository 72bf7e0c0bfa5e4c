package com.ralraren.zhqz.module.home.live;

import android.view.animation.Animation;

/**
 * Empty AnimationListener for the player's show/hide animations. Subclasses override
 * onAnimationEnd to change the animated view's visibility.
 */
class ToggleAnimationListener implements Animation.AnimationListener {

	ToggleAnimationListener(LivePlayZhiboActivity activity, byte unused) {
	}

	public void onAnimationStart(Animation animation) {
	}

	public void onAnimationEnd(Animation animation) {
	}

	public void onAnimationRepeat(Animation animation) {
	}
}
