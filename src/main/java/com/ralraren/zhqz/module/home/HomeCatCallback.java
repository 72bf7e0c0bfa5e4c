/*
 * Routes the home category response to HomeBehindLeftActivity: successful data builds its grid
 * through initGridView, and a failure shows the response message as a toast.
 */
package com.ralraren.zhqz.module.home;

import com.ralraren.zhqz.net.ResultCallback;
import com.ralraren.zhqz.entities.HomeCat;

final class HomeCatCallback extends ResultCallback<HomeCat> {

	HomeCatCallback(HomeBehindLeftActivity homeBehindLeftActivity) {
		super();
		activity = homeBehindLeftActivity;
	}

	@Override
	public final void onResult(HomeCat base) {
		if (base.success()) {
			activity.initGridView(base.data);
			return;
		} else {
			activity.showToast(base.message());
			return;
		}
	}

	final HomeBehindLeftActivity activity;
}
