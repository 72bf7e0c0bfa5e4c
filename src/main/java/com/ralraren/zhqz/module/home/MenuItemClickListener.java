/*
 * Dispatches side-menu taps by the entry's label text, so the labels here must match the ones
 * MenuItem creates exactly. Weather and settings open directly. The user center and profile
 * editing open only when UserSession.checkLogin passes. The logout entry logs out through
 * UserSession, and any other label shows a toast.
 */
package com.ralraren.zhqz.module.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.UserSession;
import com.ralraren.zhqz.module.home.weather.WeatherActivity;
import com.ralraren.zhqz.module.setting.SettingActivity;
import com.ralraren.zhqz.module.user.UserInfoEditActivity;
import com.ralraren.zhqz.module.usercenter.UserCenterActivity;

import java.util.ArrayList;

final class MenuItemClickListener implements
		android.widget.AdapterView.OnItemClickListener {

	MenuItemClickListener(HomeBehindRightActivity homeBehindRightActivity,
			ArrayList arrayList) {
		super();
		activity = homeBehindRightActivity;
		items = arrayList;
	}

	@Override
	public final void onItemClick(AdapterView adapterView, View view, int i,
			long l) {
		// The position indexes the list given at construction. That must be the same list the
		// adapter shows, including the logout entry added while logged in.
		String label = ((MenuItem) items.get(i)).label;
		if ("天气".equals(label)) {
			Intent intent = new Intent(activity, WeatherActivity.class);
			activity.startActivity(intent);
		} else if ("个人中心".equals(label)) {
			if (UserSession.checkLogin())
				activity.startActivity(new Intent(activity,
						UserCenterActivity.class));
		} else if ("修改资料".equals(label)) {
			if (UserSession.checkLogin())
				activity.startActivity(new Intent(activity,
						UserInfoEditActivity.class));
		} else if ("设置".equals(label))
			activity.startActivity(new Intent(activity, SettingActivity.class));
		else if ("退出登录".equals(label))
			UserSession.getInstance().logout(activity);
		else
			activity.showToast("此功能未开放");
	}

	final HomeBehindRightActivity activity;
	private final ArrayList items;
}
