/*
 * Order entry screen for a group-buy item. onCreate takes the TgDetail and requires a login,
 * opening UserLoginActivity with request code 1014 if needed. For items that need express, it
 * loads the address list through AddressCallback; showAddresses picks an address from such a list.
 * The plus and minus buttons change count, and refreshQuantity recomputes the total, including
 * freight, into totalPriceText. Submit sends quantity, tuanid, that text and the express fields to
 * submit_order, and OrderSingleCallback handles the reply. Login, address choice and code 1017
 * results come back through onActivityResult.
 */
package com.ralraren.zhqz.module.tg.pay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.UserSession;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.entities.TgAddress;
import com.ralraren.zhqz.entities.TgDetail;
import com.ralraren.zhqz.entities.User;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.ralraren.zhqz.module.tg.TgAddressActivity;
import com.ralraren.zhqz.module.user.UserLoginActivity;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.prefs.SettingsStore;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Locale;

public class PayOrderSubmitActivity extends BaseActivity {

	TgDetail tuanDetail;
	/**
	 * Chosen delivery address. It is null until showAddresses or the address screen sets one, and
	 * submit refuses express items while it is null.
	 */
	TgAddress address;

	private TextView titleView, priceView, countView, totalView, mobileView,
			freeFreightView, freightView;
	TextView receiverView, addressView;
	private LinearLayout freightLayout, expressLayout;
	private ImageView minusButton, plusButton;
	private EditText remarkEdit;

	/**
	 * The button states set by refreshQuantity stop this stepping below 1 or above maxCount.
	 */
	int count = 1;
	private int maxCount = 99;
	private float unitPrice;
	/**
	 * Formatted total written by refreshQuantity; submit sends this text, so refreshQuantity must
	 * have run first.
	 */
	private String totalPriceText;

	/**
	 * Takes the first entry as a fallback, then any default entry replaces it, and if several are
	 * default the last one wins. An empty list keeps whatever address was already set.
	 */
	void showAddresses(ArrayList list) {
		if (list.size() > 0) {
			address = (TgAddress) list.get(0);
		}
		// prefer the address marked as default
		for (TgAddress item : (ArrayList<TgAddress>) list) {
			if (item.isDefault()) {
				address = item;
			}
		}
		if (address != null) {
			addressView.setText(address.getString());
		}
	}

	private void refreshQuantity() {

		if (count == 1) {
			minusButton.setImageResource(R.drawable.quantity_minus_disabled);
			minusButton.setClickable(false);
		} else if (count == maxCount) {
			plusButton.setImageResource(R.drawable.quantity_plus_disabled);
			plusButton.setClickable(false);
		} else {
			minusButton.setImageResource(R.drawable.quantity_minus);
			plusButton.setImageResource(R.drawable.quantity_plus);
			minusButton.setClickable(true);
			plusButton.setClickable(true);
		}
		countView.setText(String.valueOf(count));

		// With price 9.9, count 2, free_freight_num 3 and freight 5, count is below 3, so the
		// total is 19.8 + 5 = 24.80; at count 3 freight drops to 0.
		double total = unitPrice * count;
		if (count < tuanDetail.getFreeFreightNum()) {
			total += tuanDetail.getFreight();
			freightView.setText(tuanDetail.getFreight() + "元");
		} else {
			freightView.setText("0元");
		}

		// Locale.US keeps a dot as the decimal separator, since this text goes straight into the
		// request URL.
		totalPriceText = String.format(Locale.US, "%.2f", total);
		totalView.setText(totalPriceText);
	}

	public void OrderSubmitClick(View view) {
		switch (view.getId()) {
		case R.id.mobile_btn:
			UserSession.getInstance().login(this);
			break;

		case R.id.plus_btn:
			count++;
			refreshQuantity();
			break;

		case R.id.minus_btn:
			count--;
			refreshQuantity();
			break;

		case R.id.receiver_btn:
			AlertDialog.Builder builder = new AlertDialog.Builder(this);

			// ChoiceDialogListener handles the pick and gets the same array, so it can map the
			// index to a label.
			String[] choiceItems = getResources().getStringArray(R.array.sexes);

			AlertDialog dialog = builder.setItems(choiceItems,
					new ChoiceDialogListener(this, choiceItems)).create();
			dialog.show();
			break;

		case R.id.address_btn:
			startActivityForResult(new Intent(this, TgAddressActivity.class),
					1018);
			break;

		case R.id.submit_btn:

			String addressId = "", expressInfo = "";
			// Items without express send an empty address_id and express_info.
			if (tuanDetail.isNeedExpress()) {
				if (address == null) {
					showToast("请选择收货人信息");
					break;
				}
				addressId = address.id;
				// expressInfo is the receiver text and the trimmed remark joined by a full-width
				// semicolon; it is URL-encoded in the request.
				expressInfo = (receiverView.getText().toString() + "；" + remarkEdit
						.getText().toString().trim()).trim();
			}

			RestClient restClient = RestClient.getInstance();
			ApiUrls.getInstance();
			String url = ApiUrls.urlWithFlag("/order/submit_order.r", true)
					+ "&pro_nums=" + count + "&tuanid=" + tuanDetail.id
					+ "&totalprice=" + totalPriceText + "&address_id=" + addressId
					+ "&express_info=" + URLEncoder.encode(expressInfo);
			restClient.fetchNoCache(new RestEntity(Request.Method.GET, url),
					new OrderSingleCallback(this));
			break;

		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// 1014 is the login result, 1018 an address picked in TgAddressActivity, and 1017 closes
		// this screen.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 1014:
				// Logged in: show the buyer's mobile as onCreate does.
				String mobile = SettingsStore.getInstance().getUser().mobile;
				// Masks the middle of the mobile number, so 12345678901 becomes 123****8901; the
				// number needs at least 7 characters.
				mobileView.setText(mobile.substring(0, 3) + "****" + mobile.substring(7));
				break;
			case 1017:
				finish();
				break;

			case 1018:
				address = (TgAddress) data.getSerializableExtra("intent_entity");
				addressView.setText(address.getString());
				break;
			}
		} else if (requestCode == 1014) {
			// Without a login no order can be placed.
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.order_submit);
		this.getTitlebar().setTitle(R.string.title_submit_order);

		titleView = (TextView) findViewById(R.id.product_title_view);
		priceView = (TextView) findViewById(R.id.product_price_view);
		countView = (TextView) findViewById(R.id.count_view);
		totalView = (TextView) findViewById(R.id.total_view);
		mobileView = (TextView) findViewById(R.id.mobile_text);
		minusButton = (ImageView) findViewById(R.id.minus_btn);
		plusButton = (ImageView) findViewById(R.id.plus_btn);

		expressLayout = (LinearLayout) findViewById(R.id.express_layout);
		addressView = (TextView) findViewById(R.id.address_text);
		receiverView = (TextView) findViewById(R.id.receiver_text);
		remarkEdit = (EditText) findViewById(R.id.express_remark_et);

		freightLayout = (LinearLayout) findViewById(R.id.freight_layout);
		freeFreightView = (TextView) findViewById(R.id.freeFreight_text);
		freightView = (TextView) findViewById(R.id.freight_text);

		// The item is read from intent_entity, and its price must parse as a float for the totals.
		tuanDetail = (TgDetail) getIntent().getSerializableExtra("intent_entity");

		titleView.setText(tuanDetail.title);
		unitPrice = Float.parseFloat(tuanDetail.price);
		priceView.setText(tuanDetail.price);
		countView.setText(String.valueOf(count));
		if (UserSession.getInstance().isLoggedIn()) {
			UserSession.getInstance();
			User user = SettingsStore.getInstance().getUser();
			final String mobile = user.mobile;
			mobileView.setText(mobile.substring(0, 3) + "****"
					+ mobile.substring(7));
		} else {
			showToast("请先登录");
			startActivityForResult(new Intent(this, UserLoginActivity.class),
					1014);
		}
		// Runs before any submit, so totalPriceText and the button states are already set.
		refreshQuantity();

		// Express items load the buyer's addresses and show the freight and the free-freight
		// threshold; other items hide both blocks.
		if (tuanDetail.isNeedExpress()) {
			expressLayout.setVisibility(View.VISIBLE);
			DialogUtils.showLoading(this);
			RestClient.getInstance().fetchNoCache(
					ApiUrls.getInstance().addressListRequest(),
					new AddressCallback(this));

			freightLayout.setVisibility(View.VISIBLE);
			freeFreightView.setText("（满" + tuanDetail.free_freight_num + "件免运费）");
			freightView.setText(tuanDetail.freight + "元");
		} else {
			expressLayout.setVisibility(View.GONE);
			freightLayout.setVisibility(View.GONE);
		}
	}

}
