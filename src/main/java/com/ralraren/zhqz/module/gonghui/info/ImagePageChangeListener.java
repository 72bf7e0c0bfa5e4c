/*
 * Keeps GHInfoImageActivity's page counter, description and currentPosition in step with the
 * selected gallery page, and ignores the scroll callbacks.
 */
package com.ralraren.zhqz.module.gonghui.info;

import android.support.v4.view.ViewPager;

final class ImagePageChangeListener implements ViewPager.OnPageChangeListener {
	final GHInfoImageActivity activity;

	ImagePageChangeListener(GHInfoImageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public final void onPageSelected(int index) {
		// The counter is one-based, so index 2 of five pictures shows 3/5.
		activity.pageCountView.setText((index + 1) + "/" + activity.imageViews.size());
		// There may be fewer descriptions than pictures, and when this index has none the previous
		// text stays. scrollTo resets a long description to its top.
		if (activity.detail.pics_info != null && activity.detail.pics_info.size() > index) {
			activity.descriptionView.setText(activity.detail.pics_info.get(index));
			activity.descriptionView.scrollTo(0, 0);
		}
		activity.currentPosition = index;
	}
}
