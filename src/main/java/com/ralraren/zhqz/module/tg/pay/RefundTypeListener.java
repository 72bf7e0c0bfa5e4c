package com.ralraren.zhqz.module.tg.pay;

import android.view.View;
import android.widget.RadioGroup;

import com.ralraren.zhqz.R;

final class RefundTypeListener implements RadioGroup.OnCheckedChangeListener {

	final PayRefundActivity activity;

	RefundTypeListener(PayRefundActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(RadioGroup group, int id) {
		// Only the "other" reason shows the reason field, the one OrderRefundClick reads. Other
		// options hide it and clear any typed text.
		if (id == R.id.other_reason_radio) {
			activity.reasonEdit.setVisibility(View.VISIBLE);
		} else {
			activity.reasonEdit.setVisibility(View.GONE);
			activity.reasonEdit.setText("");
		}
	}
}
