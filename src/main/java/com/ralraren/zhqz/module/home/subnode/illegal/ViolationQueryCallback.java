/*
 * Handles the violation query response. It first dismisses the loading dialog, then shows a toast
 * for a failed call, an error flag or a null record list. Otherwise it opens IllegalResultActivity
 * with entity.result under "intent_entity".
 */
package com.ralraren.zhqz.module.home.subnode.illegal;

import android.content.Intent;

import com.ralraren.zhqz.net.ResultCallback;
import com.ralraren.zhqz.entities.IllegalEntity;
import com.ralraren.zhqz.media.DialogUtils;

final class ViolationQueryCallback extends ResultCallback<IllegalEntity> {

	ViolationQueryCallback(IllegalSercherActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(IllegalEntity entity) {
		DialogUtils.dismissLoadingDialog();
		if (entity.success()) {
			// The payload sits in result; it is cast to IllegalEntity and its error is checked
			// with the outer entity's isError.
			IllegalEntity ib = (IllegalEntity) entity.result;
			if (entity.isError(ib.error)) {
				activity.showToast(ib.msg);
				return;
			}
			if (ib.lists == null) {
				activity.showToast("您目前为止没有违章记录");
				return;
			}
			Intent intent = new Intent(activity, IllegalResultActivity.class);
			intent.putExtra("intent_entity", entity.result);
			activity.startActivity(intent);
		}else
			activity.showToast(entity.message());
	}
	
	final IllegalSercherActivity activity;
}
