/*
 * Supplies a ViewPager with a prebuilt list of fragments and takes each tab title from the
 * matching category entry.
 */
package com.ralraren.zhqz.module.gonghui.peixun;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ralraren.zhqz.entities.HomeCat;

import java.util.ArrayList;

/**
 * 培训视频中的推荐和全部频道列表适配器
 */
public final class TrainingPagerAdapter extends FragmentStatePagerAdapter {

	private ArrayList<HomeCat> categories;
	ArrayList<Fragment> fragments;

	public TrainingPagerAdapter(FragmentManager fragmentManager, ArrayList<HomeCat> categories, ArrayList<Fragment> fragments) {
		super(fragmentManager);
		this.categories = categories;
		this.fragments = fragments;
	}

	@Override
	public int getCount() {
		// The page count comes from fragments alone, but getPageTitle indexes categories at the
		// same position. Both lists must therefore have the same length and order.
		return fragments.size();
	}

	@Override
	public Fragment getItem(int i) {
		return fragments.get(i);
	}

	@Override
	public CharSequence getPageTitle(int pos) {
		return categories.get(pos).title;
	}
}
