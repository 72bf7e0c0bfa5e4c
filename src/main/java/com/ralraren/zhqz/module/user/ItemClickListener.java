/*
 * Opens the detail screen for a tapped favorite. Entries flagged by isTuJi go to InfoImageActivity
 * and all others go to InfoActivity. The tapped entity is marked read, the list is redrawn, and
 * the entity is passed to the new screen under the "intent_entity" extra.
 */
package com.ralraren.zhqz.module.user;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.entities.InfoResult;
import com.ralraren.zhqz.module.home.info.InfoActivity;
import com.ralraren.zhqz.module.home.info.InfoImageActivity;

final class ItemClickListener implements AdapterView.OnItemClickListener {

	final UserCollectionActivity activity;

	ItemClickListener(UserCollectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(final AdapterView<?> args, final View view, final int n, final long n2) {
		// The tapped row position is one ahead of its index in items, so position 1 maps to
		// items.get(0).
		final InfoResult entity = (InfoResult) this.activity.items.get(n - 1);
		Intent intent;
		if (entity.isTuJi()) {
			intent = new Intent(activity, InfoImageActivity.class);
		} else {
			intent = new Intent(activity, InfoActivity.class);
		}
		// The read flag is set before notifyDataSetChanged, so the row redraws in its read state
		// before the new screen opens.
		entity.setReadState();
		this.activity.adapter.notifyDataSetChanged();
		intent.putExtra("intent_entity", entity);
		this.activity.startActivity(intent);
	}
}
