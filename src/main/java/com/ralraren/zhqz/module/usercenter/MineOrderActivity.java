/*
 * Shows the user's orders as tabbed pages on the shared switch-pager layout. The tab count comes
 * from the mine_order_tabs array and goes to OrderPagerAdapter from the tg.order package, so pages
 * and tabs match. Unlike the coupons screen, it does not reload its pages when another screen
 * returns a result.
 */
package com.ralraren.zhqz.module.usercenter;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.ralraren.zhqz.views.SwitchPagerRadioGroup;

public class MineOrderActivity extends BaseActivity {
	SwitchPagerRadioGroup tabGroup;
	ViewPager pager;
	com.ralraren.zhqz.module.tg.order.OrderPagerAdapter pagerAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_mine_switchpager);
		getTitlebar().setTitle(R.string.mine_order_title);

		tabGroup = (SwitchPagerRadioGroup) findViewById(R.id.group);
		pager = (ViewPager) findViewById(R.id.OrderPager);

		String[] titles = getResources().getStringArray(R.array.mine_order_tabs);
		int size = titles.length;
		tabGroup.setTabTitles(titles);
		pagerAdapter = new com.ralraren.zhqz.module.tg.order.OrderPagerAdapter(getSupportFragmentManager(), size);
		pager.setAdapter(pagerAdapter);
		tabGroup.setViewPager(pager);
	}

}
