package com.ralraren.zhqz.module.home;

import com.ralraren.zhqz.net.ResultCallback;
import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.HomeCat;

final class HomeCatCallback extends ResultCallback {

	HomeCatCallback(HomeBehindLeftActivity homebehindleftactivity) {
		super();
		activity = homebehindleftactivity;
	}

	@Override
	public final void onResult(Base base) {
		HomeCat cat = (HomeCat) base;
		// On success the list goes to the activity. Otherwise the server message is shown as a
		// toast.
		if (cat.success()) {
			HomeBehindLeftActivity.access$600(activity, cat.list);
			return;
		} else {
			activity.showToast(cat.message());
			return;
		}
	}

	final HomeBehindLeftActivity activity;
}
