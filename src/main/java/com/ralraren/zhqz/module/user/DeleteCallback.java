/*
 * Handles the server reply to a favorite-delete request. On success it drops the matching entry
 * from the activity's list and refreshes the adapter. In every case it shows the server's message.
 */
package com.ralraren.zhqz.module.user;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.net.ResultCallback;

final class DeleteCallback extends ResultCallback<Base> {

	final UserCollectionActivity activity;
	/**
	 * Index into activity.items, fixed when the request is sent. The same index was used to pick
	 * the entity whose id went to the server.
	 */
	private final int position;

	DeleteCallback(UserCollectionActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public final void onResult(final Base base) {
		if (base.success()) {
			// Removal relies on items still holding the deleted entry at this index when the reply
			// arrives.
			this.activity.items.remove(this.position);
			this.activity.adapter.notifyDataSetChanged();
		}
		this.activity.showToast(base.message());
	}
}
