/*
 * Pager adapter whose pages are the given views themselves. instantiateItem adds the view and
 * returns it as the page key, isViewFromObject compares by identity, and destroyItem removes the
 * view again. The count follows the held list's size.
 */
package com.ralraren.zhqz.module.base;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class ViewPagerAdapter extends PagerAdapter {

	ArrayList<? extends View> views;

	public ViewPagerAdapter(ArrayList<? extends View> views) {
		this.views = views;
	}

	@Override
	public final void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(views.get(position));
	}

	@Override
	public final int getCount() {
		return this.views.size();
	}

	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		container.addView(views.get(position));
		return views.get(position);
	}

	@Override
	public final boolean isViewFromObject(View view, Object object) {
		return (view == object);
	}

}
