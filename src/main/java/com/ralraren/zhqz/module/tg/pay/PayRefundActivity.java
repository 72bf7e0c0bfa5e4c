/*
 * Refund request screen for either a single coupon or a whole order. onCreate picks the mode: a
 * TgOrderCoupons under intent_entity means coupon mode. Otherwise isCoupon is cleared and the
 * TgOrderSingle under intent_key_second is shown, which is how RefundClickListener sends it. The
 * refund button gathers a reason and sends it to sub_cancel, RefundCallback handles the reply, and
 * RefundTypeListener reacts to changes in the reason group.
 */
package com.ralraren.zhqz.module.tg.pay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.android.volley.Request;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.entities.TgOrderCoupons;
import com.ralraren.zhqz.entities.TgOrderSingle;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;

import java.net.URLEncoder;

public class PayRefundActivity extends BaseActivity {

	/**
	 * Stays true until onCreate finds no coupon; it decides both the fields shown and the request
	 * parameters.
	 */
	boolean isCoupon = true;
	TgOrderCoupons coupons;
	TgOrderSingle single;

	private TextView titleView, quantityView, countView, priceView;
	private RadioGroup reasonGroup;
	RadioButton otherReasonRadio;
	EditText reasonEdit;

	public void OrderRefundClick(View view) {
		switch (view.getId()) {
		case R.id.refund_btn:
			String reason;
			// The other-reason option needs typed text; any other choice sends the checked
			// button's label as the reason.
			if (otherReasonRadio.isChecked()) {
				if (TextUtils.isEmpty(reasonEdit.getText().toString())) {
					showToast(R.string.tip_refund_reason);
					break;
				} else {
					reason = reasonEdit.getText().toString();
				}
			} else {
				RadioButton reasonButton = (RadioButton) findViewById(reasonGroup
						.getCheckedRadioButtonId());
				reason = reasonButton.getText().toString();
			}

			DialogUtils.showLoading(this);
			RestEntity request;
			// Coupon mode sends the coupon id as mtid; order mode sends mtid=0 with the orderid.
			// The reason is URL-encoded in both.
			if (isCoupon) {
				ApiUrls.getInstance();
				request = new RestEntity(Request.Method.GET, ApiUrls.urlWithFlag("/user/sub_cancel.r", true)
						+ "&mtid=" + coupons.id + "&why=" + URLEncoder.encode(reason));
			} else {
				ApiUrls.getInstance();
				request = new RestEntity(Request.Method.GET, ApiUrls.urlWithFlag("/user/sub_cancel.r", true)
						+ "&mtid=0&orderid=" + single.orderid + "&why="
						+ URLEncoder.encode(reason));
			}
			RestClient.getInstance().fetchNoCache(request,
					new RefundCallback(this));
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.order_refund);
		this.getTitlebar().setTitle(R.string.title_refund);

		titleView = (TextView) findViewById(R.id.refund_title_view);
		quantityView = (TextView) findViewById(R.id.quantity_view);
		countView = (TextView) findViewById(R.id.refund_count_view);
		priceView = (TextView) findViewById(R.id.price_view);
		reasonGroup = (RadioGroup) findViewById(R.id.reason_radioGroup);
		reasonEdit = (EditText) findViewById(R.id.reason_et);
		otherReasonRadio = (RadioButton) findViewById(R.id.other_reason_radio);

		coupons = (TgOrderCoupons) getIntent().getSerializableExtra("intent_entity");
		if (null == coupons) {
			isCoupon = false;
			single = (TgOrderSingle) getIntent().getSerializableExtra("intent_key_second");
		}

		final String title = isCoupon ? coupons.title : single.tuan_info.title;
		titleView.setText(title);

		// A coupon always counts as one unit; an order shows its nums in both count views.
		final String quantity = isCoupon ? "1" : single.nums;
		quantityView.setText(quantity);
		countView.setText(quantity);

		final String price = isCoupon ? coupons.price : single.totalprice;
		priceView.setText(price);

		reasonGroup.setOnCheckedChangeListener(new RefundTypeListener(this));
	}

}
