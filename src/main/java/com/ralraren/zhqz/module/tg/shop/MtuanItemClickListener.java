/*
 * Opens the deal detail page for a tapped row, using the row position as an index into
 * shop.mtuans, the same list the adapter was filled with.
 */
package com.ralraren.zhqz.module.tg.shop;

import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.media.IntentNavigator;

final class MtuanItemClickListener implements AdapterView.OnItemClickListener {

	final ShopDetailActivity activity;

	MtuanItemClickListener(ShopDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		IntentNavigator.startTgDetail(activity, activity.shop.mtuans.get(position).id);
	}
}
