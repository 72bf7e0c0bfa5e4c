/*
 * Hosts the first-run guide: hides the action bar and fills the pager from GuidePagerAdapter,
 * whose four GuideFragment pages each show one image; a tap on the last page ends the guide.
 */
package com.ralraren.zhqz.module.splash;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.module.base.BaseActivity;

public class CarouselActivity extends BaseActivity
{
	private ViewPager pager;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_splash_carousel);

		getSupportActionBar().hide();

		pager = (ViewPager) findViewById(R.id.splash_carousel_pager);

		pager.setAdapter(new GuidePagerAdapter(getSupportFragmentManager()));
	}
}
