/*
 * Second payment step for a group-buy order. onCreate reads the order and asks for the user's coin
 * balance, handled by PayCoinsCallback; setupViews then builds the screen and sets a points
 * discount capped at 10% of the total. Checking the points box recomputes payMoney through
 * refreshPayAmount, and the pay button sends the chosen deduction to chk_order for PayCallback.
 * startPayment hands payMoney to PaymentManager with PayToggleListener, and requestPaymentTn asks
 * for a transaction number for YinlianOrderCallback. The payment control's answer arrives in
 * onActivityResult, where success leads to goToPaySuccess.
 */
package com.ralraren.zhqz.module.tg.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.entities.TgDetail;
import com.ralraren.zhqz.entities.TgOrderSingle;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.media.MathUtils;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.ralraren.zhqz.module.tg.payment.PayOrderInfo;
import com.ralraren.zhqz.module.tg.payment.PaymentManager;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.views.ClickableLayout;

public class PayOrderMoneyActivity extends BaseActivity {

	TgOrderSingle order;

	LinearLayout expressLayout;

	TextView addressView, expressInfoView;
	TextView titleView, priceView, numView, totalPriceView, payAmountView,
			pointsView, cashInfoView;

	ClickableLayout cashLayout, walletLayout;
	CheckBox walletCheckBox, cashCheckBox, pointsCheckBox;

	/**
	 * points must hold the user's balance before setupViews runs; usablePoints is the part this
	 * order may spend, and it is 0 whenever points can't be used.
	 */
	int points, usablePoints;
	/**
	 * Amount left to pay after any points deduction, rounded to two decimals; refreshPayAmount
	 * keeps it current, and both the chk_order request and startPayment use it.
	 */
	double payMoney;

	/**
	 * Sets the content view, so every view field stays null until this runs; it reads order and
	 * points, so both must be set first.
	 */
	void setupViews() {
		setContentView(R.layout.pay_order_money);
		titleView = (TextView) findViewById(R.id.pay_title_view);
		priceView = (TextView) findViewById(R.id.pay_price_view);
		numView = (TextView) findViewById(R.id.pay_num_view);
		totalPriceView = (TextView) findViewById(R.id.pay_total_view);
		pointsView = (TextView) findViewById(R.id.pay_points_view);
		cashInfoView = (TextView) findViewById(R.id.pay_points_info_view);
		payAmountView = (TextView) findViewById(R.id.pay_amount_view);
		pointsCheckBox = (CheckBox) findViewById(R.id.pay_points_checkbox);
		cashLayout = (ClickableLayout) findViewById(R.id.pay_cash_layout);
		walletLayout = (ClickableLayout) findViewById(R.id.pay_wallet_layout);
		cashCheckBox = (CheckBox) findViewById(R.id.pay_cash_checkbox);
		walletCheckBox = (CheckBox) findViewById(R.id.pay_wallet_checkbox);
		expressLayout = (LinearLayout) findViewById(R.id.pay_express_layout);
		addressView = (TextView) findViewById(R.id.pay_address_view);
		expressInfoView = (TextView) findViewById(R.id.pay_express_info_view);

		TgDetail tuanInfo = order.tuan_info;
		titleView.setText(tuanInfo.title);
		priceView.setText(tuanInfo.price + "元");
		numView.setText(String.valueOf(order.nums));
		totalPriceView.setText(order.totalprice + "元");
		pointsView.setText("您的总积分: " + points);

		// Points apply only to tuan orders whose total is over 5 yuan and only when the user holds
		// points.
		double totalPrice = Double.parseDouble(order.totalprice);
		if (!order.isTuan()) {
			findViewById(R.id.pay_points_layout).setVisibility(View.GONE);
		} else if (totalPrice > 5.0 && points > 0) {
			// at most 10% of the total may be paid with points (100 points = 1 yuan)
			double maxDeduct = totalPrice * 0.1 * 100.0;
			// With a total of 20.00 and 500 points, maxDeduct is 20 × 0.1 × 100 = 200, so
			// usablePoints is 200, worth 2 yuan; with 150 points all 150 are usable.
			usablePoints = (int) (points > maxDeduct ? maxDeduct : points);
			pointsCheckBox.setOnCheckedChangeListener(new PaySwitchListener(this));
			cashInfoView.setText("本单可用" + usablePoints + "积分抵用"
					+ MathUtils.roundTwoDecimals(usablePoints / 100.0) + "元");
			// Starts unchecked, so the first amount shown is the full total.
			pointsCheckBox.setChecked(false);
		} else {
			usablePoints = 0;
			if (totalPrice <= 5.0) {
				cashInfoView.setText("本单不支持积分抵用现金");
			} else if (points == 0) {
				cashInfoView.setText("没有可用积分抵现");
			}
			// The box is locked off, so refreshPayAmount never deducts anything for this order.
			pointsCheckBox.setClickable(false);
			pointsCheckBox.setChecked(false);
		}
		refreshPayAmount();

		cashLayout.setOnClickListener(new CheckFirstClickListener(this));
		walletLayout.setOnClickListener(new CheckSecondClickListener(this));

		// Orders over 500 yuan show a tip, preselect the wallet method and clear cash.
		if (Double.parseDouble(order.totalprice) > 500.0) {
			Toast.makeText(this, R.string.tip_large_amount_pay, Toast.LENGTH_LONG).show();
			walletCheckBox.setChecked(true);
			cashCheckBox.setChecked(false);
		}

		// The express block is hidden only when neither the order nor its tuan needs express.
		if (!order.isNeedExpress() && !order.tuan_info.isNeedExpress()) {
			expressLayout.setVisibility(View.GONE);
		} else {
			expressLayout.setVisibility(View.VISIBLE);
			addressView.setText(order.address.getString());
			expressInfoView.setText(order.express_info);
		}
	}

	/**
	 * With the box checked and usablePoints at 200, a total of 20.00 gives 20 − 2 = 18.0;
	 * unchecked, it stays at 20.0.
	 */
	final void refreshPayAmount() {
		double total = Double.parseDouble(order.totalprice);
		double deduct = pointsCheckBox.isChecked() ? ((double) usablePoints / 100)
				: 0;
		payMoney = MathUtils.roundTwoDecimals(total - deduct);
		payAmountView.setText(payMoney + "元");
	}

	/**
	 * Only tuan orders report RESULT_OK and open PaySuccessActivity with the order; every order
	 * closes this screen.
	 */
	final void goToPaySuccess() {
		if (order.isTuan()) {
			Intent intent = new Intent(this, PaySuccessActivity.class);
			intent.putExtra("intent_entity", order);
			setResult(Activity.RESULT_OK);
			startActivity(intent);
		}
		finish();
	}

	/**
	 * Charges payMoney, so the latest refreshPayAmount result decides the amount. PaymentManager
	 * is set up with this activity and PayToggleListener before pay is called.
	 */
	void startPayment() {
		PayOrderInfo payOrder = new PayOrderInfo(order.tuan_info.title,
				order.tuan_info.title, String.valueOf(payMoney), order.orderid);
		PaymentManager.getInstance().init(this, new PayToggleListener(this));
		PaymentManager.getInstance().pay(payOrder);
	}

	/**
	 * Asks create_tn for a transaction number for this orderid; YinlianOrderCallback handles the
	 * reply.
	 */
	void requestPaymentTn() {
		RestClient restClient = RestClient.getInstance();
		ApiUrls.getInstance();
		String orderid = order.orderid;
		restClient.fetchNoCache(new RestEntity(Request.Method.GET,
				ApiUrls.urlWithFlag("/payment/create_tn.r", true) + "&orderid=" + orderid),
				new YinlianOrderCallback(this));
	}

	public void OrderPayClick(View view) {
		switch (view.getId()) {
		case R.id.pay_btn:
			// At least one of cash or wallet must be checked before anything is sent.
			if (!cashCheckBox.isChecked() && !walletCheckBox.isChecked()) {
				showToast(R.string.tip_choose_paymethod);
				break;
			}

			// cost and payprice follow the points box. When checked they send usablePoints and
			// payMoney, for example 200 and 18.0; when unchecked they send 0 and the raw
			// totalprice string.
			int pointsToDeduct = pointsCheckBox.isChecked() ? usablePoints : 0;
			String totalPrice = pointsCheckBox.isChecked() ? String
					.valueOf(payMoney) : order.totalprice;

			DialogUtils.showLoading(this);
			RestClient restClient = RestClient.getInstance();
			ApiUrls.getInstance();
			String url = ApiUrls.urlWithFlag("/order/chk_order.r", true)
					+ "&orderid=" + order.orderid + "&cost="
					+ String.valueOf(pointsToDeduct) + "&payprice=" + totalPrice;
			restClient.fetchNoCache(new RestEntity(Request.Method.GET, url), new PayCallback(this));
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Reads the payment control's pay_result whatever the request or result code. A missing
		// intent is ignored, and a value other than the three known ones shows an empty message.
		if (data != null) {
			// 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
			String msg = "";
			String str = data.getExtras().getString("pay_result");
			if (str.equalsIgnoreCase("success")) {
				msg = "支付成功！";
				// goToPaySuccess finishes this activity before the toast below is shown.
				goToPaySuccess();

			} else if (str.equalsIgnoreCase("fail")) {
				msg = "支付失败！";
			} else if (str.equalsIgnoreCase("cancel")) {
				msg = "取消支付";
			}
			showToast(msg);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.getTitlebar().setTitle(R.string.title_pay_money);

		// Without an order the screen closes at once. Otherwise the views are not built here; the
		// screen waits on the coin balance request handled by PayCoinsCallback.
		order = (TgOrderSingle) getIntent().getSerializableExtra("intent_entity");
		if (order == null) {
			showToast(R.string.tip_parameters_invalid);
			finish();
		} else {
			DialogUtils.showLoading(this);
			RestClient restClient = RestClient.getInstance();
			ApiUrls.getInstance();
			String url = ApiUrls.urlWithFlag("/user/my_coins.r", true);
			restClient.fetchNoCache(new RestEntity(Request.Method.GET, url),
					new PayCoinsCallback(this));
		}
	}

}
