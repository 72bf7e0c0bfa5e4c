/*
 * Handles the positive button of the delete dialog by starting the favorite delete.
 */
package com.ralraren.zhqz.module.user;

import android.content.DialogInterface;

final class DeleteConfirmListener implements DialogInterface.OnClickListener {

	final UserCollectionActivity activity;
	/**
	 * The raw list-view position from the long click, before conversion to an items index.
	 */
	private final int position;

	DeleteConfirmListener(UserCollectionActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public final void onClick(final DialogInterface dialogInterface, final int n) {
		// getItemPosition converts the list-view position to an index into items before
		// deleteFavorite looks up the entity.
		UserCollectionActivity.deleteFavorite(this.activity, this.activity.getItemPosition(this.position));
	}
}
