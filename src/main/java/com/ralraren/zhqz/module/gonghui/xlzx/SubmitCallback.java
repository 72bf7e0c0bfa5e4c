/*
 * Closes the loading dialog opened for a question submission and shows the server's message. It
 * finishes the form only on success, so a failed attempt keeps the typed question on screen.
 */
package com.ralraren.zhqz.module.gonghui.xlzx;

import com.ralraren.zhqz.net.ResultCallback;
import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.media.DialogUtils;

final class SubmitCallback extends ResultCallback<Base> {
	final XlzxSubmitActivity activity;

	SubmitCallback(XlzxSubmitActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(Base result) {
		DialogUtils.dismissLoadingDialog();
		this.activity.showToast(result.message());

		if (result.success()) {
			this.activity.finish();
		}
	}
}
