/*
 * Shows the user's coupons as tabbed pages, with the tab count taken from the mine_coupons_tabs
 * array and passed to MineCouponsPagerAdapter so pages match tabs. The pages are reloaded when a
 * screen started with request code 1011 returns RESULT_OK.
 */
package com.ralraren.zhqz.module.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.ralraren.zhqz.views.SwitchPagerRadioGroup;

/**
 * 我的团购券 列表
 */
public class MineCouponsActivity extends BaseActivity {
	SwitchPagerRadioGroup tabGroup;
	ViewPager pager;
	/**
	 * Kept as a field because onActivityResult needs it to reload the pages.
	 */
	MineCouponsPagerAdapter pagerAdapter;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only this request code with RESULT_OK triggers a reload; any other code, or a cancelled
		// result, leaves the pages as they are.
		if (requestCode == 1011
				&& resultCode == RESULT_OK) {
			this.pagerAdapter.refreshFragments();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_mine_switchpager);
		getTitlebar().setTitle(R.string.mine_coupons_title);

		tabGroup = (SwitchPagerRadioGroup) findViewById(R.id.group);
		pager = (ViewPager) findViewById(R.id.OrderPager);

		String[] titles = getResources().getStringArray(R.array.mine_coupons_tabs);
		int size = titles.length;
		tabGroup.setTabTitles(titles);
		pagerAdapter = new MineCouponsPagerAdapter(
				getSupportFragmentManager(), size);
		pager.setAdapter(pagerAdapter);
		tabGroup.setViewPager(pager);
	}

}
