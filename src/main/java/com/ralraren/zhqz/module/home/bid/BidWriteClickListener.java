package com.ralraren.zhqz.module.home.bid;

import android.view.View;

// 单击提交，标志位防止重复提交
final class BidWriteClickListener implements View.OnClickListener {
	final BidWriteActivity activity;

	BidWriteClickListener(BidWriteActivity bidWriteActivity) {
		activity = bidWriteActivity;
	}

	@Override
	public final void onClick(View v) {
		// hasImage works as the in-flight flag: set before submitting and cleared by
		// BidWriteCallback, or by submit when it refuses the text.
		if (!activity.hasImage) {
			activity.hasImage = true;
			activity.submit();
		}
	}
}
