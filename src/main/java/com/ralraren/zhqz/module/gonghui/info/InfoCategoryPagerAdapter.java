/*
 * Supplies one ArticleListFragment per sub-category for the tab ViewPager, passing the category id
 * under intent_key and using the category title as the tab label.
 */
package com.ralraren.zhqz.module.gonghui.info;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ralraren.zhqz.entities.HomeCat;

import java.util.ArrayList;

public final class InfoCategoryPagerAdapter extends FragmentPagerAdapter {

	private ArrayList<HomeCat> categories;

	public InfoCategoryPagerAdapter(FragmentManager fm, ArrayList<HomeCat> categories) {
		super(fm);
		this.categories = categories;
	}

	@Override
	public final int getCount() {
		// A null list gives zero pages, so the adapter can be set before any categories have
		// loaded.
		return categories != null ? categories.size() : 0;
	}

	@Override
	public final Fragment getItem(int position) {
		// Each new fragment receives only its own category id, which ArticleListFragment reads in
		// onViewCreated.
		Fragment fragment = new ArticleListFragment();
		Bundle b = new Bundle();
		b.putString("intent_key", categories.get(position).id);
		fragment.setArguments(b);
		return fragment;
	}

	@Override
	public final CharSequence getPageTitle(int position) {
		return categories.get(position).title;
	}
}
