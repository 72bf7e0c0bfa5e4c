/*
 * Settings screen for toggling push messages, opening the about page and starting a version check.
 * onCreate seeds the push switch from the stored flag and only then registers this activity as its
 * listener, so the initial value is not written back. Each flip saves the new flag first, then
 * updates the switch, shows a toast and last asks the push registrar to update the push state.
 */
package com.ralraren.zhqz.module.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.prefs.SettingsStore;
import com.ralraren.zhqz.media.PushRegistrar;
import com.ralraren.zhqz.media.VersionUtils;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.ralraren.zhqz.module.home.HomeSessionManager;
import com.ralraren.zhqz.views.SwitchButton;
import com.ralraren.zhqz.views.SwitchChangeListener;

public class SettingActivity extends BaseActivity implements SwitchChangeListener
{
	private SwitchButton pushSwitch;
	private TextView versionText;

	/**
	 * Dispatches on the clicked view's id. Any id other than the about and version rows does
	 * nothing.
	 */
	public void SettingClick(View v)
	{
		switch (v.getId())
		{
		case R.id.setting_about:
		{
			startActivity(new Intent(this, AboutActivity.class));
			break;
		}
		case R.id.setting_version:
		{
			HomeSessionManager.checkVersion(this, true);
			break;
		}
		}
	}

	@Override
	public final void onSwitchChanged(boolean isOn)
	{
		// The choice is persisted before the switch, the toast and the push state are touched.
		SettingsStore.getInstance().savePushConfig(isOn);

		pushSwitch.setChecked(isOn);
		showToast(isOn ? "开启消息推送" : "关闭消息推送");
		// 更新推送状态，开启or关闭
		PushRegistrar.getInstance().updatePushState(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_setting);

		// 设置标题
		getTitlebar().setTitle("设置");
		getTitlebar().setRightButton(R.drawable.titlebar_icon_back, null);

		// The push switch uses the view id named for avatar creation. It is checked from the
		// stored flag before the listener is attached, so seeding it never reaches
		// onSwitchChanged.
		pushSwitch = (SwitchButton) findViewById(R.id.setting_switch_create_avatar);
		pushSwitch.setChecked(SettingsStore.getInstance().isPushEnabled());
		pushSwitch.setOnSwitchChangeListener(this);

		versionText = (TextView) findViewById(R.id.setting_version_code_text);
		// The label is the prefix text followed by the app's version name.
		versionText.setText("当前版本：" + VersionUtils.getAppVersionName());
	}
}
