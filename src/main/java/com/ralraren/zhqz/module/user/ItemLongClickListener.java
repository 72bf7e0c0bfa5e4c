package com.ralraren.zhqz.module.user;

import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the delete-confirmation dialog for the long-pressed row.
 */
final class ItemLongClickListener implements AdapterView.OnItemLongClickListener {

	final UserCollectionActivity activity;

	ItemLongClickListener(UserCollectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onItemLongClick(final AdapterView<?> args, final View view, final int position, final long n) {
		// Passes the raw position; DeleteConfirmListener converts it later with getItemPosition.
		UserCollectionActivity.showDeleteDialog(this.activity, position);
		// Returning true consumes the long press, so no item click follows it.
		return true;
	}
}
