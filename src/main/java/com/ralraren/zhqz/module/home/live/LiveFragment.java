/*
 * Shows a titled screen whose tabs come from a live category fetched by id. onViewCreated binds
 * the tab indicator and pager, sets the title from the arguments and requests the category without
 * cache. LiveCategoryCallback then fills categories and fragments and attaches
 * LiveTabPagerAdapter, so the pager has no adapter until the response arrives.
 */
package com.ralraren.zhqz.module.home.live;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.entities.HomeCat;
import com.ralraren.zhqz.module.home.TitlebarFragment;
import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;

public final class LiveFragment extends TitlebarFragment{
	ArrayList<Fragment> fragments;
	public ArrayList<HomeCat> categories;
	ViewPager viewPager;
	TabPageIndicator tabIndicator;
	
	public LiveFragment(){
		// Pages are added only by the callback, so the list must exist before the request is made.
		this.fragments = new ArrayList<Fragment>();
	}
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_home_tab, null);
	}
	
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		tabIndicator = (TabPageIndicator) getView().findViewById(R.id.tab_indicator);
		viewPager = (ViewPager) getView().findViewById(R.id.category_pager);
		
		String title = getArguments().getString("intent_string");
		setupTitlebarWithTitle(title);
		String catid = getArguments().getString("intent_key");
		RestClient.getInstance().fetchNoCache(ApiUrls.getInstance().catRequest(catid), new LiveCategoryCallback(this));
	}

	@Override
	protected void setupViews() {
	}
	
}
