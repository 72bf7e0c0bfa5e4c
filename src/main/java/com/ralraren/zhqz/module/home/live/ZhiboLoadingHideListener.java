/*
 * After the base ToggleAnimationListener's end handling, sets the activity's topControls to GONE
 * once the hide animation finishes.
 */
package com.ralraren.zhqz.module.home.live;

import android.view.View;
import android.view.animation.Animation;

final class ZhiboLoadingHideListener extends ToggleAnimationListener {

	final LivePlayZhiboActivity activity;

	ZhiboLoadingHideListener(LivePlayZhiboActivity outer,
			LivePlayZhiboActivity owner) {
		super(outer, (byte) 0);
		activity = owner;
	}

	public void onAnimationEnd(Animation animation) {
		super.onAnimationEnd(animation);
		activity.topControls.setVisibility(View.GONE);
	}
}
