/*
 * Shows the user's consultations in two swipeable tabs, titled 未解决 and 已解决 (unresolved and
 * resolved). SwitchPagerRadioGroup is bound to the ViewPager so the tabs follow the pages. A child
 * screen that returns RESULT_OK for request code 9999 makes every page reload through
 * MinePagerAdapter.refreshFragments.
 */
package com.ralraren.zhqz.module.gonghui.xlzx.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.ralraren.zhqz.views.SwitchPagerRadioGroup;

public class XlzxMineActivity extends BaseActivity
{
	private ViewPager pager;
	private SwitchPagerRadioGroup ratioGroup;
	private MinePagerAdapter pagerAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_agraget);
		this.getTitlebar().setTitle("我的咨询");

		this.ratioGroup = (SwitchPagerRadioGroup) this.findViewById(R.id.pagers_radio_group);
		
		this.pager = (ViewPager) this.findViewById(R.id.pagers_page);

		String[] titles = {"未解决","已解决",};
		this.ratioGroup.setTabTitles(titles);
		this.pagerAdapter = new MinePagerAdapter(this.getSupportFragmentManager());
		this.pager.setAdapter(pagerAdapter);
		this.ratioGroup.setViewPager(this.pager);
	}
	
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Other request codes, and canceled results, leave the pages as they are.
		if(resultCode == RESULT_OK && requestCode == 9999) this.pagerAdapter.refreshFragments();
	}
}
