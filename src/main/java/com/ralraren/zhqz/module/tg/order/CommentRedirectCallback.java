/*
 * Handles the server reply to an order action. It dismisses the loading dialog and shows the reply
 * message. On success it closes the order detail screen and opens CommentActivity for the order's
 * tuanid, using request code 1013.
 */
package com.ralraren.zhqz.module.tg.order;

import android.content.Intent;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.module.tg.CommentActivity;
import com.ralraren.zhqz.net.ResultCallback;

final class CommentRedirectCallback extends ResultCallback<Base> {

	final OrderDetailActivity activity;

	CommentRedirectCallback(OrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(Base result) {
		DialogUtils.dismissLoadingDialog();
		activity.showToast(result.message());

		if (result.success()) {
			activity.finish();
			Intent intent = new Intent(activity, CommentActivity.class);
			intent.putExtra("intent_key", "0");
			intent.putExtra("intent_string", activity.order.tuanid);
			intent.putExtra("intent_type", 101);
			activity.startActivityForResult(intent, 1013);
		}
	}

}
