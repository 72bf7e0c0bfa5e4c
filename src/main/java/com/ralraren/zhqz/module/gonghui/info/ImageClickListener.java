/*
 * Shows or hides GHInfoImageActivity's title and description overlays, with a slide animation,
 * whenever a picture is tapped.
 */
package com.ralraren.zhqz.module.gonghui.info;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ralraren.zhqz.R;

final class ImageClickListener implements View.OnClickListener {
	final GHInfoImageActivity activity;

	ImageClickListener(GHInfoImageActivity activity) {
		this.activity = activity;
	}

	/** Toggles the title and description overlays with a slide animation. */
	@Override
	public final void onClick(View v) {
		// The top overlay's visibility decides the direction and the bottom layout follows it, so
		// the two stay in step as long as nothing else changes only one of them.
		if (activity.overlayLayout.getVisibility() == View.VISIBLE) {
			// A single Animation instance drives both layouts so they slide together, and
			// visibility is switched right after the animation starts.
			Animation animation = AnimationUtils.loadAnimation(activity, R.anim.pop_translate_out);
			activity.overlayLayout.startAnimation(animation);
			activity.bottomLayout.startAnimation(animation);
			activity.overlayLayout.setVisibility(View.GONE);
			activity.bottomLayout.setVisibility(View.GONE);
		} else {
			Animation animation = AnimationUtils.loadAnimation(activity, R.anim.pop_translate_in);
			activity.overlayLayout.startAnimation(animation);
			activity.bottomLayout.startAnimation(animation);
			activity.overlayLayout.setVisibility(View.VISIBLE);
			activity.bottomLayout.setVisibility(View.VISIBLE);
		}
	}
}
