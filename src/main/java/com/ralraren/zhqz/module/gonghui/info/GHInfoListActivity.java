/*
 * Shows the sub-categories of one category as tabs, each with its own article list. onCreate takes
 * the HomeCat passed in the intent, titles the screen with it and requests its category tree
 * without cache. InfoListCategoryCallback then fills categories and links the ViewPager to the
 * TabPageIndicator.
 */
package com.ralraren.zhqz.module.gonghui.info;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.HomeCat;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;

public class GHInfoListActivity extends BaseActivity {
	/**
	 * Null until the category request succeeds and InfoListCategoryCallback assigns it.
	 */
	public ArrayList<HomeCat> categories;

	TabPageIndicator tabIndicator;

	ViewPager viewPager;

	private HomeCat category;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gh_list);
		// The intent must carry a HomeCat under intent_entity: its id selects the request and its
		// title sets the screen title.
		category = (HomeCat) getIntent().getSerializableExtra("intent_entity");
		getTitlebar().setTitle(category.title);
		tabIndicator = (TabPageIndicator) findViewById(R.id.tab_indicator);
		viewPager = (ViewPager) findViewById(R.id.view_pager);
		DialogUtils.showLoading(this);
		RestClient.getInstance().fetchNoCache(ApiUrls.getInstance().ghCatRequest(category.id), new InfoListCategoryCallback(this));
	}

}
