/*
 * Supplies the four guide pages to the carousel pager, each a new GuideFragment carrying its
 * position under "intent_key".
 */
package com.ralraren.zhqz.module.splash;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public final class GuidePagerAdapter extends FragmentPagerAdapter
{
	public GuidePagerAdapter(FragmentManager fm)
	{
		super(fm);
	}

	@Override
	public final int getCount()
	{
		// Must equal the length of GuideFragment's image array, since the position indexes it.
		return 4;
	}

	@Override
	public final Fragment getItem(int position)
	{
		GuideFragment f = new GuideFragment();
		Bundle args = new Bundle();
		args.putInt("intent_key", position);// 传递4张图片的索引，供Fragment内部使用
		f.setArguments(args);
		return f;
	}
}
