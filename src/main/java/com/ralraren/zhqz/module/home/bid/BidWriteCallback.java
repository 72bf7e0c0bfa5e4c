/*
 * Handles the server reply to a bid post from BidWriteActivity: it closes the loading dialog, and
 * on success deletes the photo file and finishes with RESULT_OK.
 */
package com.ralraren.zhqz.module.home.bid;

import android.app.Activity;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.media.PhotoHelper;
import com.ralraren.zhqz.net.ResultCallback;

// 我要抢帖发表回调
final class BidWriteCallback extends ResultCallback<Base> {
	final BidWriteActivity activity;

	BidWriteCallback(BidWriteActivity bidWriteActivity) {
		activity = bidWriteActivity;
	}

	@Override
	public final void onResult(Base base) {
		DialogUtils.dismissLoadingDialog();
		if (base.success()) {
			PhotoHelper.getPhotoFile().delete();
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
		}
		// Runs on success and failure alike, re-enabling the submit guard so that a failed post
		// can be sent again.
		activity.hasImage = false;
		activity.showToast(base.message());
	}
}
