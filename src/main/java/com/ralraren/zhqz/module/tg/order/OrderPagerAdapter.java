/*
 * Builds the order-list pages for the pager. getItem makes a new OrderListFragment each time and
 * passes its position under intent_key, which the fragment maps to paid (1) or unpaid orders. The
 * count is fixed at construction.
 */
package com.ralraren.zhqz.module.tg.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public final class OrderPagerAdapter extends FragmentPagerAdapter {
	int count;

	public OrderPagerAdapter(FragmentManager fm, int count) {
		super(fm);
		
		this.count = count;
	}

	@Override
	public final int getCount() {
		return this.count;
	}

	@Override
	public final Fragment getItem(int pos) {
		OrderListFragment fragment = new OrderListFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("intent_key", pos);
		fragment.setArguments(bundle);
		return fragment;
	}
	
}
