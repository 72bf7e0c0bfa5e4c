/*
 * Handles the category-list response for GHAllActivity: it closes the loading dialog on every
 * result, then on success binds the list to the grid through a GHCatAdapter whose maxCount stays
 * -1, so nothing is capped, with a click listener over the same list; otherwise the server message
 * is shown as a toast.
 */
package com.ralraren.zhqz.module.gonghui;

import com.ralraren.zhqz.net.ResultCallback;
import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.HomeCat;
import com.ralraren.zhqz.media.DialogUtils;

import java.util.ArrayList;

final class GHAllCatCallback extends ResultCallback<HomeCat> {
	final GHAllActivity activity;

	GHAllCatCallback(GHAllActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(HomeCat entity) {
		DialogUtils.dismissLoadingDialog();
		if (entity.success()) {
			ArrayList models = entity.data;
			GHCatAdapter adapter = new GHCatAdapter();
			adapter.setItems(models);
			this.activity.gridView.setAdapter(adapter);
			this.activity.gridView
					.setOnItemClickListener(new CatItemClickListener(this.activity, models));
		} else {
			this.activity.showToast(entity.message());
		}
	}
}
