/*
 * Expands the shortened deal list: it sets the adapter limit to -1 in place of the 2 set by
 * ShopDetailCallback, redraws the list, then hides the more button.
 */
package com.ralraren.zhqz.module.tg.shop;

import android.view.View;

import com.ralraren.zhqz.module.tg.TgTuanAdapter;
import com.ralraren.zhqz.views.ClickableLayout;

final class MtuanClearListener implements View.OnClickListener {

	final ShopDetailActivity activity;
	private final TgTuanAdapter adapter;
	private final ClickableLayout layout;

	MtuanClearListener(ShopDetailActivity activity, TgTuanAdapter adapter, ClickableLayout layout) {
		this.activity = activity;
		this.adapter = adapter;
		this.layout = layout;
	}

	@Override
	public final void onClick(View v) {
		adapter.setLimit(-1);
		adapter.notifyDataSetChanged();
		layout.setVisibility(View.GONE);
	}
}
