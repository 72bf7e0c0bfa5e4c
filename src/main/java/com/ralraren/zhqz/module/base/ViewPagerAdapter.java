package com.ralraren.zhqz.module.base;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Each page is the given view itself, added when it is instantiated and removed when it is
 * destroyed.
 */
public final class ViewPagerAdapter extends PagerAdapter {

	ArrayList<? extends View> views;

	public ViewPagerAdapter(ArrayList<? extends View> paramArrayList) {
		this.views = paramArrayList;
	}

	@Override
	public final void destroyItem(ViewGroup paramViewGroup, int paramInt, Object paramObject) {
		paramViewGroup.removeView(views.get(paramInt));
	}

	@Override
	public final int getCount() {
		return this.views.size();
	}

	@Override
	public final Object instantiateItem(ViewGroup paramViewGroup, int paramInt) {
		paramViewGroup.addView(views.get(paramInt));
		return views.get(paramInt);
	}

	@Override
	public final boolean isViewFromObject(View paramView, Object paramObject) {
		// instantiateItem returns the view as its key, so a page matches only on identity.
		return (paramView == paramObject);
	}

}
