package com.ralraren.zhqz.module.setting;

import android.os.Bundle;

import com.ralraren.zhqz.module.base.BaseActivity;

/**
 * Static about page; it only sets its layout and the title.
 */
public class AboutActivity extends BaseActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(2130903098);

		getTitlebar().setTitle("关于");
	}
}
