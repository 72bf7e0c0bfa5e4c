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
		// Only radio_cuowu shows the reason field. Other options hide it and clear any typed text.
		if (id == R.id.radio_cuowu) {
			activity.reasonEdit.setVisibility(View.VISIBLE);
		} else {
			activity.reasonEdit.setVisibility(View.GONE);
			activity.reasonEdit.setText("");
		}
	}
}
