/*
 * Animation listener that runs the base controls listener's end handling, then sets the activity's
 * top controls bar to GONE so it stops taking layout space.
 */
package com.ralraren.zhqz.module.home.video;

import android.view.View;
import android.view.animation.Animation;

final class HideAnimationListener extends VideoControlsAnimationListener {
	final VideoPlayActivity activity;

	/**
	 * The first activity goes to the superclass and the second is kept here.
	 */
	HideAnimationListener(VideoPlayActivity activity,
			VideoPlayActivity activity2) {
		super(activity);
		this.activity = activity2;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		super.onAnimationEnd(animation);
		activity.topControls.setVisibility(View.GONE);
	}

}
