/*
 * Forwards the result of a favorites page request to the collection screen. The activity's
 * inherited onDataLoaded decides how the page is merged and shown.
 */
package com.ralraren.zhqz.module.user;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.InfoResult;
import com.ralraren.zhqz.net.ResultCallback;

/**
 * Created once per page request in UserCollectionActivity.loadPage.
 */
final class CollectionLoadCallback extends ResultCallback<InfoResult> {

	final UserCollectionActivity activity;

	CollectionLoadCallback(UserCollectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(final InfoResult base) {
		this.activity.onDataLoaded(((InfoResult) base));
	}
}
