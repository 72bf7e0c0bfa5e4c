/*
 * Shows the details of one group-buy coupon and lets the user start a refund for it. onCreate
 * sends a no-cache GET using the coupon id from the intent. The screen stays without a content
 * view until CouponsDetailCallback stores the result in coupon and calls initViews, which inflates
 * the layout and fills it. Tapping the refund button opens PayRefundActivity with request code
 * 1012. A successful refund sends the coupon back to the caller and closes this screen.
 */
package com.ralraren.zhqz.module.tg.order;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.entities.TgOrderCoupons;
import com.ralraren.zhqz.media.DateFormatter;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.ralraren.zhqz.module.tg.pay.PayRefundActivity;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.views.CustomNetWorkImageView;

public class CouponsDetailActivity extends BaseActivity {
	
	CustomNetWorkImageView coverImage;
	TextView titleText;
	TextView priceText;
	LinearLayout couponList;
	LinearLayout addressLayout;
	LinearLayout expressLayout;
	LinearLayout sellerLayout;
	
	TextView orderIdText;
	TextView payTimeText;
	TextView refundStatusText;
	TextView refundExpireText;
	
	/**
	 * Set by CouponsDetailCallback before initViews runs; every view-filling step reads from it,
	 * so it must not be null by then.
	 */
	TgOrderCoupons coupon;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTitlebar().setTitle(R.string.coupons_title);
		
		String couponId = getIntent().getStringExtra("intent_key");
		// The coupon id is appended raw as the mtid query parameter; the response goes to
		// CouponsDetailCallback, not to this activity.
		RestClient.getInstance().fetchNoCache(new RestEntity(Request.Method.GET, ApiUrls.getInstance().urlWithFlag("/user/my_tuan_info.r", true) + "&mtid=" + couponId), new CouponsDetailCallback(this));
	}
	
	/**
	 * Must be called only after coupon is set. It calls setContentView itself, so every
	 * findViewById lookup here depends on running after that first step.
	 */
	static void initViews(CouponsDetailActivity activity) {
		activity.setContentView(R.layout.coupons_detail);
		activity.coverImage = (CustomNetWorkImageView) activity.findViewById(R.id.cover_image);
		activity.titleText = (TextView) activity.findViewById(R.id.title_text);
		activity.priceText = (TextView) activity.findViewById(R.id.price_text);
		activity.couponList = (LinearLayout) activity.findViewById(R.id.coupons_list);
		
		// The server's picture path is made absolute before the shared image loader fetches it.
		activity.coverImage.setImageUrl(ApiUrls.absoluteUrl(activity.coupon.picurl), ImageLoaderHolder.getInstance().getImageLoader());
		activity.titleText.setText(activity.coupon.title);
		activity.priceText.setText(activity.coupon.price);
		
		// 券详情只显示当前这一张券
		for (int i = 0; i <= 0; i++) {
			View item = activity.getLayoutInflater().inflate(R.layout.coupon_list_item, null);
			ImageView statusImage = (ImageView) item.findViewById(R.id.coupon_status_image);
			TextView couponText = (TextView) item.findViewById(R.id.coupon_text);
			TextView expireText = (TextView) item.findViewById(R.id.coupon_expire_text);
			ImageView nextImage = (ImageView) item.findViewById(R.id.coupon_next_icon);
			
			// The status icon follows isUseable(). The right-hand icon is always the copy image,
			// so a tap on the row copies the code.
			if (activity.coupon.isUseable()) {
				statusImage.setImageResource(R.drawable.coupon_status_useable);
			} else {
				statusImage.setImageResource(R.drawable.coupon_status_unuseable);
			}
			couponText.setText(activity.coupon.newcheckcode);
			expireText.setText("过期时间：" + DateFormatter.formatDate(activity.coupon.enddate, 103));
			nextImage.setImageResource(R.drawable.coupon_copy_image);
			
			// The listener keeps this inflated row so it can read the coupon_text of the row that
			// was tapped.
			item.setOnClickListener(new CouponCopyListener(activity, item));
			activity.couponList.addView(item);
		}

		activity.addressLayout = (LinearLayout) activity.findViewById(R.id.address_mail);
		activity.expressLayout = (LinearLayout) activity.findViewById(R.id.express_layout);
		activity.sellerLayout = (LinearLayout) activity.findViewById(R.id.seller_layout);
		// The shared layout has mail-address, express and seller sections, and this coupon view
		// hides all three.
		activity.addressLayout.setVisibility(View.GONE);
		activity.expressLayout.setVisibility(View.GONE);
		activity.sellerLayout.setVisibility(View.GONE);

		activity.orderIdText = (TextView) activity.findViewById(R.id.order_id);
		activity.payTimeText = (TextView) activity.findViewById(R.id.order_pay_time);
		activity.refundStatusText = (TextView) activity.findViewById(R.id.order_refund_status);
		activity.refundExpireText = (TextView) activity.findViewById(R.id.order_refund_status_expire);

		activity.orderIdText.setText("订单号：" + activity.coupon.orderid);
		activity.payTimeText.setText("付款时间：" + DateFormatter.formatDate(activity.coupon.time_order, 103));
		
		Drawable drawable = activity.getResources().getDrawable(R.drawable.refund_text_image);
		// The two refund flags are checked independently, so zero, one or both refund lines can
		// show the refund icon.
		if (activity.coupon.isSSTuiKuan()) {
			activity.refundStatusText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
		}
		if (activity.coupon.isGQTuiKuan()) {
			activity.refundExpireText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
		}
	}

	/**
	 * Only the refund_button id is handled; a click from any other view does nothing.
	 */
	public void OrderDetailClick(View v){
		switch (v.getId()) {
		case R.id.refund_button:
			Intent intent = new Intent(this, PayRefundActivity.class);
			intent.putExtra("intent_entity", coupon);
			// Request code 1012 is the one onActivityResult checks for a finished refund.
			startActivityForResult(intent, 1012);
			break;
		}
	}
	

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled or failed refund leaves this screen open. On success, the coupon is returned
		// under intent_entity so the caller can react.
		if (requestCode == 1012 && resultCode == RESULT_OK) {
			Intent intent = new Intent();
			intent.putExtra("intent_entity", coupon);
			setResult(RESULT_OK, intent);
			finish();
		}
	}

}
