/*
 * Hosts the user's order lists as swipeable tabs. The tab titles come from a string array, and the
 * pager adapter gets the same count, so each title has exactly one OrderListFragment page.
 * bindPager links the radio tabs to the pager after the adapter is set.
 */
package com.ralraren.zhqz.module.tg.order;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.ralraren.zhqz.views.SwitchPagerRadioGroup;

public class MineOrderActivity extends BaseActivity {
	
	SwitchPagerRadioGroup tabGroup;
	ViewPager pager;
	OrderPagerAdapter pagerAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_order);
		getTitlebar().setTitle(R.string.tg_mine_order);
		
		tabGroup = (SwitchPagerRadioGroup) findViewById(R.id.switch_group);
		pager = (ViewPager) findViewById(R.id.pager);
		
		String[] titles = getResources().getStringArray(R.array.array_order_type);
		int count = titles.length;
		
		tabGroup.setTabTitles(titles);
		// If the page count and the title count disagreed, tabs and pages would fall out of step;
		// both come from titles.length.
		pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager(), count);
		pager.setAdapter(pagerAdapter);
		tabGroup.bindPager(pager);
	}

}
