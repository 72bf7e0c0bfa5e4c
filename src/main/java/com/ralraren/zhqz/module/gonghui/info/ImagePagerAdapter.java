/*
 * Serves GHInfoImageActivity's prebuilt image views as gallery pages. instantiateItem adds the
 * view for a position to the container and returns that view as the page key, destroyItem removes
 * it, and isViewFromObject matches by identity. Views are reused rather than recreated, so the
 * page count equals imageViews.size().
 */
package com.ralraren.zhqz.module.gonghui.info;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class ImagePagerAdapter extends PagerAdapter {

	final GHInfoImageActivity activity;

	public ImagePagerAdapter(GHInfoImageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(activity.imageViews.get(position));
	}

	@Override
	public final int getCount() {
		return activity.imageViews.size();
	}

	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		container.addView(activity.imageViews.get(position));
		return activity.imageViews.get(position);
	}

	@Override
	public final boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
