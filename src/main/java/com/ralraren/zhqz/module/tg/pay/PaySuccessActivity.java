/*
 * Confirmation screen after a paid tuan order. It shows the title of the TgOrderSingle that
 * PayOrderMoneyActivity.goToPaySuccess sends under intent_entity.
 */
package com.ralraren.zhqz.module.tg.pay;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.TgOrderSingle;
import com.ralraren.zhqz.media.IntentNavigator;
import com.ralraren.zhqz.module.base.BaseActivity;

public class PaySuccessActivity extends BaseActivity {

	TgOrderSingle single;

	TextView titleView;
	LinearLayout container;

	/**
	 * The order button opens the order detail by orderid and then finishes this screen, so going
	 * back from the detail does not return here.
	 */
	public void PaySuccessClick(View view) {
		switch (view.getId()) {
		case R.id.order_btn:
			IntentNavigator.startOrderDetail(this, single.orderid);
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.pay_success);
		this.getTitlebar().setTitle(R.string.title_pay_success);

		titleView = (TextView) findViewById(R.id.success_title_view);
		container = (LinearLayout) findViewById(R.id.coupons_list);

		single = (TgOrderSingle) getIntent().getSerializableExtra("intent_entity");

		titleView.setText(single.tuan_info.title);

	}

}
