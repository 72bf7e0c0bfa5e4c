package com.ralraren.zhqz.module.gonghui.xlzx.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * There are always exactly two pages. Each fragment receives its page index under "intent_key".
 */
public final class MinePagerAdapter extends FragmentPagerAdapter {
	int pageCount = 2;

	public MinePagerAdapter(FragmentManager fm) {
		super(fm);
	}

	/**
	 * Every fragment created by getItem is recorded, so refreshFragments can reload all of them.
	 */
	private ArrayList<XlzxMineFragment> fragments = new ArrayList<XlzxMineFragment>();

	public final void refreshFragments() {
		for (XlzxMineFragment fragment : this.fragments) {
			fragment.refresh();
		}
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
