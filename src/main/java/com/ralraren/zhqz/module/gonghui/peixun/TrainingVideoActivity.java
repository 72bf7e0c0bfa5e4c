/*
 * Hosts the tabbed training video screen for a category passed as a serialized intent_entity
 * extra. It shows a loading dialog and requests that category's children. TrainingVideoCallback
 * then fills children and fragments and wires up the pager and tab indicator.
 */
package com.ralraren.zhqz.module.gonghui.peixun;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.HomeCat;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.media.DialogUtils;
import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;

public class TrainingVideoActivity extends BaseActivity {

	HomeCat category;

	public ArrayList<HomeCat> children;

	TabPageIndicator tabIndicator;
	ViewPager viewPager;
	/**
	 * This list starts empty and is filled by the callback before the pager adapter is created.
	 */
	ArrayList<Fragment> fragments = new ArrayList<Fragment>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.ghtraining_video);

		// The extra must be present, because its title is read right away.
		category = (HomeCat) getIntent().getSerializableExtra("intent_entity");
		getTitlebar().setTitle(category.title);
		tabIndicator = (TabPageIndicator) findViewById(R.id.indicator);
		viewPager = (ViewPager) findViewById(R.id.pager);
		DialogUtils.showLoading(this);

		RestClient.getInstance().fetchNoCache(ApiUrls.getInstance().ghCatRequest(category.id), new TrainingVideoCallback(this));

	}



}
