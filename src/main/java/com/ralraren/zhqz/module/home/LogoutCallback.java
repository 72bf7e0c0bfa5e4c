/*
 * Reacts to a login state change on HomeBehindRightActivity by refreshing the shown user info,
 * rebuilding its menu list and updating push registration for the new state.
 */
package com.ralraren.zhqz.module.home;

import com.ralraren.zhqz.StateListener;
import com.ralraren.zhqz.media.PushRegistrar;

final class LogoutCallback implements StateListener {

	LogoutCallback(HomeBehindRightActivity homeBehindRightActivity) {
		super();
		activity = homeBehindRightActivity;
	}

	@Override
	public final void onStateChanged() {
		activity.refreshUserInfo();
		activity.initMenuList();
		PushRegistrar.getInstance().updatePushState(activity);
	}

	final HomeBehindRightActivity activity;
}
