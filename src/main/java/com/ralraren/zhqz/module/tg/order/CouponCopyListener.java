/*
 * Handles a tap on a coupon row by copying that row's coupon code text to the system clipboard and
 * confirming with a toast.
 */
package com.ralraren.zhqz.module.tg.order;

import android.text.ClipboardManager;
import android.view.View;
import android.widget.TextView;

import com.ralraren.zhqz.R;

final class CouponCopyListener implements View.OnClickListener {
	
	final CouponsDetailActivity activity;
	private final View view;
	
	CouponCopyListener(CouponsDetailActivity activity, View view) {
		this.activity = activity;
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(CouponsDetailActivity.CLIPBOARD_SERVICE);
		TextView couponText = (TextView) view.findViewById(R.id.coupon_text);
		// Reads the code from the row view captured at construction, not from the clicked view
		// passed to onClick.
		clipboard.setText(couponText.getText().toString());
		activity.showToast(R.string.copy_success);
	}

}
