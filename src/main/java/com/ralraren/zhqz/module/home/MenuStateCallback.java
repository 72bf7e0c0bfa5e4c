package com.ralraren.zhqz.module.home;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.StateListener;
import com.ralraren.zhqz.UserSession;

final class MenuStateCallback implements StateListener {

	MenuStateCallback() {
		super();
	}

	// The logout entry is the fifth item and is shown only while logged in
	@Override
	public final void onStateChanged() {
		MenuItem menuItem = new MenuItem(R.drawable.home_behind_right_list_icon_logout, "退出登录");
		if (UserSession.isLoggedIn()) {
			// The size checks assume exactly four fixed entries, so repeated events never add or
			// remove the entry twice.
			if (MenuItem.menuItems.size() != 5)
				MenuItem.menuItems.add(menuItem);
		} else if (MenuItem.menuItems.size() == 5)
			MenuItem.menuItems.remove(-1 + MenuItem.menuItems.size());
	}
}
