/*
 * Holds the side-menu entries in one lazily built static list that every caller shares. The first
 * call to getMenuItems creates four entries and registers a MenuStateCallback with UserSession.
 * That callback adds or removes a fifth logout entry as the login state changes, so adapters
 * holding this list see the change.
 */
package com.ralraren.zhqz.module.home;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.UserSession;

import java.util.ArrayList;

public final class MenuItem {

	public MenuItem(int i, String s) {
		super();
		iconRes = i;
		label = s;
	}

	public static ArrayList<MenuItem> getMenuItems() {
		if (menuItems == null) {
			menuItems = new ArrayList<MenuItem>();
			menuItems.add(new MenuItem(R.drawable.home_behind_right_list_icon_usercenter, "个人中心"));
			menuItems.add(new MenuItem(R.drawable.home_behind_right_list_icon_userinfo, "修改资料"));
			menuItems.add(new MenuItem(R.drawable.home_behind_right_list_icon_weather, "天气"));
			menuItems.add(new MenuItem(R.drawable.home_behind_right_list_icon_setting, "设置"));
			UserSession.getInstance().addStateListener(new MenuStateCallback());
		}
		return menuItems;
	}

	public int iconRes;
	public String label;
	static ArrayList<MenuItem> menuItems;
}
