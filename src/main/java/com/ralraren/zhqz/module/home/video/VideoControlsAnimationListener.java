package com.ralraren.zhqz.module.home.video;

import android.view.animation.Animation;

/**
 * Empty AnimationListener for the player's control animations. Subclasses override
 * onAnimationEnd to hide their view.
 */
class VideoControlsAnimationListener implements Animation.AnimationListener {

	VideoControlsAnimationListener(VideoPlayActivity activity) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
