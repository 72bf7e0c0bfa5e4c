/*
 * Hosts the user's favorites as tabbed pages. The tab count is the length of the mine_collect_tabs
 * array and is passed to FavoritePagerAdapter, so pages and tabs match one for one, and
 * setViewPager links the two. The toast tells the user that a long press deletes a favorite, and
 * it shows on every creation.
 */
package com.ralraren.zhqz.module.usercenter;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.ralraren.zhqz.views.SwitchPagerRadioGroup;

public class MineCollectActivity extends BaseActivity  {
	
	SwitchPagerRadioGroup tabGroup;
	ViewPager pager;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_mine_switchpager);
		getTitlebar().setTitle(R.string.mine_collect_title);
		
		tabGroup = (SwitchPagerRadioGroup) findViewById(R.id.group);
		pager = (ViewPager) findViewById(R.id.OrderPager);
		
		String[] titles = getResources().getStringArray(R.array.mine_collect_tabs);
		int size = titles.length;
		tabGroup.setTabTitles(titles);
		FavoritePagerAdapter pagerAdapter = new FavoritePagerAdapter(getSupportFragmentManager(), size);
		pager.setAdapter(pagerAdapter);
		tabGroup.setViewPager(pager);
		showToast("长按即可删除收藏");
	}
}
