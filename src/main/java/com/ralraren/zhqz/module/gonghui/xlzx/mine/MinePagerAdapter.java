/*
 * Supplies the two pages of the consultation screen. Each page is an XlzxMineFragment whose
 * arguments carry its page index under intent_key. The adapter records every fragment it hands
 * out, so refreshFragments can call refresh on each one.
 */
package com.ralraren.zhqz.module.gonghui.xlzx.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class MinePagerAdapter extends FragmentPagerAdapter {
	/**
	 * Two pages, matching the two tab titles set by XlzxMineActivity.
	 */
	int pageCount = 2;

	public MinePagerAdapter(FragmentManager fm) {
		super(fm);
	}

	/**
	 * Every fragment created by getItem or restored by the fragment manager is recorded, so refreshFragments can reload all of them.
	 */
	private ArrayList<XlzxMineFragment> fragments = new ArrayList<XlzxMineFragment>();

	public final void refreshFragments() {
		for (XlzxMineFragment fragment : this.fragments) {
			fragment.refresh();
		}
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// For a new page, super.instantiateItem calls getItem, which has already recorded the
		// fragment. The contains check keeps that fragment from being listed twice.
		Object item = super.instantiateItem(container, position);
		if (item instanceof XlzxMineFragment && !this.fragments.contains(item)) {
			this.fragments.add((XlzxMineFragment) item);
		}
		return item;
	}

	@Override
	public final int getCount() {
		return this.pageCount;
	}

	@Override
	public final Fragment getItem(int index) {
		XlzxMineFragment fragment = new XlzxMineFragment();

		Bundle args = new Bundle();
		args.putInt("intent_key", index);
		fragment.setArguments(args);
		
		this.fragments.add(fragment);

		return fragment;
	}
}
