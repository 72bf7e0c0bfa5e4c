/*
 * Handles the reply to a satisfaction rating sent from the detail screen. It closes the loading
 * dialog and shows the server message. On success it returns RESULT_OK, redraws the detail view
 * and finishes.
 */
package com.ralraren.zhqz.module.gonghui.xlzx.mine;

import android.app.Activity;

import com.ralraren.zhqz.net.ResultCallback;
import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.media.DialogUtils;

final class SatisfyCallback extends ResultCallback<Base> {
	final XlzxMineDetailActivity activity;

	SatisfyCallback(XlzxMineDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(Base result) {
		DialogUtils.dismissLoadingDialog();
		this.activity.showToast(result.message());

		if (result.success()) {
			this.activity.setResult(Activity.RESULT_OK);
			this.activity.refreshView();
			this.activity.finish();
		}
	}
}
