/*
 * Item click handler whose body is empty, so setting it on a list makes row taps do nothing.
 */
package com.ralraren.zhqz.module.tg.shop;

import android.view.View;
import android.widget.AdapterView;

final class NoopItemClickListener implements AdapterView.OnItemClickListener {

	final ShopDetailActivity activity;

	NoopItemClickListener(ShopDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}

}
