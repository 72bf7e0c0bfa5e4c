/*
 * Shows the about screen: inflates its layout and sets the title bar text, with no other
 * behaviour.
 */
package com.ralraren.zhqz.module.setting;

import android.os.Bundle;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.module.base.BaseActivity;

public class AboutActivity extends BaseActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_setting_about);

		getTitlebar().setTitle("关于");
	}
}
