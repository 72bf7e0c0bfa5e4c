/*
 * Shows a titled screen whose tabs are built from a category fetched by id. onViewCreated binds
 * the pager and tab indicator, reads the title, category id and video flag from the arguments, and
 * starts an uncached request. InfoResultCallback later fills categories and fragments and installs
 * the pager adapter, so these fields stay empty until the response arrives.
 */
package com.ralraren.zhqz.module.home.info;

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

public final class InfoFragment extends TitlebarFragment{

	ArrayList<Fragment> fragments;
	public ArrayList<HomeCat> categories;
	ViewPager viewPager;
	TabPageIndicator tabIndicator;
	boolean isVideo;
	
	/**
	 * The page list exists from construction; the callback adds pages to it in video mode.
	 */
	public InfoFragment(){
		this.fragments = new ArrayList<Fragment>();
	}
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_home_tab, null);
	}
	
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		tabIndicator = (TabPageIndicator) getView().findViewById(R.id.tab_indicator);
		viewPager = (ViewPager) getView().findViewById(R.id.category_pager);
		
		// Arguments must be set before the view is created, because getArguments is dereferenced
		// directly.
		String title = getArguments().getString("intent_string");
		setupTitlebarWithTitle(title);
		String catid = getArguments().getString("intent_key");
		isVideo = getArguments().getBoolean("intent_isvideo");

		RestClient.getInstance().fetchNoCache(ApiUrls.getInstance().catRequest(catid), new InfoResultCallback(this));
	}

	@Override
	protected void setupViews() {
	}
	
	
}
