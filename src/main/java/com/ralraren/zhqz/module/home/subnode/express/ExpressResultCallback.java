/*
 * Handles the reply to one tracking query. It closes the loading dialog first on either path. It
 * then opens ExpressResultActivity with the selected category, the queried number and the reply,
 * or shows the reply's message as a toast.
 */
package com.ralraren.zhqz.module.home.subnode.express;

import android.content.Intent;

import com.ralraren.zhqz.net.ResultCallback;
import com.ralraren.zhqz.entities.ExpressResult;
import com.ralraren.zhqz.media.DialogUtils;

final class ExpressResultCallback extends ResultCallback<ExpressResult> {

	final ExpressSearchActivity activity;
	
	private final String trackingNumber;
	
	ExpressResultCallback(ExpressSearchActivity activity, String trackingNumber) {
		this.activity = activity;
		this.trackingNumber = trackingNumber;
	}
	
	@Override
	public final void onResult(ExpressResult base) {
		DialogUtils.dismissLoadingDialog();
		// A nonzero status opens the result screen; zero shows the message instead.
		if (base.status != 0) {
			Intent intent = new Intent(activity, ExpressResultActivity.class);
			// Read from the activity when the reply arrives, so it reflects selectedCategory at
			// that moment.
			intent.putExtra("intent_key", activity.selectedCategory);
			intent.putExtra("intent_key_second", trackingNumber);
			intent.putExtra("intent_entity", base);
			activity.startActivity(intent);
		} else {
			activity.showToast(base.message());
		}
	}
}
