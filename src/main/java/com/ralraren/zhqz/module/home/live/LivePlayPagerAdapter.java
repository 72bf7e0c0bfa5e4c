/*
 * Pages three LiveVideoListFragment tabs for the activity's channel. Each new fragment gets the
 * channel id, its tab index and the date from getTabDate as arguments, and LiveVideoListFragment
 * reads them back in onViewCreated.
 */
package com.ralraren.zhqz.module.home.live;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

final class LivePlayPagerAdapter extends FragmentPagerAdapter {

	final LivePlayGuangboActivity activity;

	LivePlayPagerAdapter(LivePlayGuangboActivity owner,
			FragmentManager fragmentManager) {
		super(fragmentManager);
		activity = owner;
	}

	public int getCount() {
		// This count must match dayTitles and the indexes that getTabDate accepts.
		return 3;
	}

	/**
	 * FragmentPagerAdapter calls this only when its manager holds no fragment for the position, so
	 * the arguments are fixed at creation.
	 */
	public Fragment getItem(int i) {
		LiveVideoListFragment fragment = new LiveVideoListFragment();
		Bundle bundle = new Bundle();
		bundle.putString("intent_key", activity.entity.id);
		bundle.putInt("intent_key_second", i);
		bundle.putString("intent_string",LivePlayGuangboActivity.getTabDate(activity, i));
		fragment.setArguments(bundle);
		return fragment;
	}

	public CharSequence getPageTitle(int i) {
		return activity.dayTitles[i];
	}
}
