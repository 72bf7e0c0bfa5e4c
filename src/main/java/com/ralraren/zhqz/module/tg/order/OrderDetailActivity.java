/*
 * Shows one order with its product, coupons, buyer details and shipping state, and handles
 * confirming receipt and refunds. onCreate shows a loading dialog and requests the order by the id
 * in the intent. OrderDetailLoadCallback then sets order and calls initViews, which builds the
 * screen from it. Results from child screens come back through onActivityResult: a used coupon
 * redraws the coupon list, and a finished refund hides both action buttons.
 */
package com.ralraren.zhqz.module.tg.order;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.UserSession;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.entities.TgAddress;
import com.ralraren.zhqz.entities.TgOrderCoupons;
import com.ralraren.zhqz.entities.TgOrderSingle;
import com.ralraren.zhqz.media.DateFormatter;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.views.ClickableLayout;
import com.ralraren.zhqz.views.CustomNetWorkImageView;

import java.util.ArrayList;

public class OrderDetailActivity extends BaseActivity {
	
	CustomNetWorkImageView coverImage;
	TextView titleText;
	TextView priceText;
	LinearLayout couponList;
	TextView orderIdText;
	TextView mobileText;
	TextView payTimeText;
	ClickableLayout receiveButton;
	ClickableLayout refundButton;
	LinearLayout refundLayout;
	
	/**
	 * 商品数量
	 */
	TextView quantityText;
	/**
	 * 商品总价
	 */
	TextView totalPriceText;
	TextView refundStatusText;
	/**
	 * 收货信息标题
	 */
	TextView addressTitleText;
	/**
	 * 收货地址及物流信息
	 */
	TextView addressText;
	TextView refundExpireText;
	
	/**
	 * Filled by the load callback; initViews, refreshCoupons and submitExpress all dereference it.
	 */
	TgOrderSingle order;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTitlebar().setTitle(R.string.order_detail_title);
		DialogUtils.showLoading(this);
		
		String orderId = getIntent().getStringExtra("intent_key");
		// The order id is appended raw as the orderid query parameter.
		RestClient.getInstance().fetchNoCache(new RestEntity(Request.Method.GET, ApiUrls.getInstance().urlWithFlag("/order/order_info.r", true) + "&orderid=" + orderId), new OrderDetailLoadCallback(this));
	}
	

	/**
	 * Rebuilds the coupon rows from scratch out of order.tuans, so calling it again never
	 * duplicates rows. When target is non-null, the entry with the same id is marked unusable in
	 * the shared list, so later rebuilds keep it shown as used.
	 */
	private void refreshCoupons(TgOrderCoupons target){
		ArrayList<TgOrderCoupons> couponslist = order.tuans;
		final int count = couponslist.size();
		couponList.removeAllViews();
		for (int i = 0; i < count; i++) {
			TgOrderCoupons coupons = couponslist.get(i);
			
			// The null check lets the first build pass no target. Ids are compared with equals, so
			// a coupon with a null id would throw here.
			if (target != null && coupons.id.equals(target.id)) {
				coupons.setUnUseable();
			}
			View item = getLayoutInflater().inflate(R.layout.coupon_list_item, null);
			ImageView statusImage = (ImageView) item.findViewById(R.id.coupon_status_image);
			TextView couponText = (TextView) item.findViewById(R.id.coupon_text);
			TextView expireText = (TextView) item.findViewById(R.id.coupon_expire_text);
			ImageView nextImage = (ImageView) item.findViewById(R.id.coupon_next_icon);
			
			couponText.setText(coupons.newcheckcode);
			expireText.setText("过期时间：" + DateFormatter.formatDate(coupons.enddate, 103));

			// Usable coupons show the use icon and their expiry date. Used ones show the used icon
			// and replace the date with the time they were used.
			if (coupons.isUseable()) {
				statusImage.setImageResource(R.drawable.coupon_status_useable);
				nextImage.setImageResource(R.drawable.coupon_use_image);
				expireText.setText("过期时间：" + DateFormatter.formatDate(coupons.enddate, 103));
			} else {
				statusImage.setImageResource(R.drawable.coupon_status_unuseable);
				nextImage.setImageResource(R.drawable.coupon_used_image);
				expireText.setText("使用时间：" + DateFormatter.formatDate(coupons.time_use, 103));
			}
			
			// Each row gets its own listener holding that row's coupon.
			item.setOnClickListener(new CouponUseClickListener(this, coupons));
			couponList.addView(item);
		}
	}
	
	/**
	 * Reuses the coupons_detail layout. couponList must be looked up before refreshCoupons runs,
	 * since refreshCoupons adds rows to it.
	 */
	static void initViews(OrderDetailActivity activity) {
		activity.setContentView(R.layout.coupons_detail);
		activity.coverImage = (CustomNetWorkImageView) activity.findViewById(R.id.cover_image);
		activity.titleText = (TextView) activity.findViewById(R.id.title_text);
		activity.priceText = (TextView) activity.findViewById(R.id.price_text);
		activity.couponList = (LinearLayout) activity.findViewById(R.id.coupons_list);
		activity.addressTitleText = (TextView) activity.findViewById(R.id.address_mail_text);
		activity.addressText = (TextView) activity.findViewById(R.id.address_mail_data);
		activity.receiveButton = (ClickableLayout) activity.findViewById(R.id.receive_button);
		activity.refundLayout = (LinearLayout) activity.findViewById(R.id.order_refund_layout);
		
		activity.coverImage.setImageUrl(ApiUrls.absoluteUrl(activity.order.tuan_info.picurl), ImageLoaderHolder.getInstance().getImageLoader());
		activity.titleText.setText(activity.order.tuan_info.title);
		activity.priceText.setText(activity.order.tuan_info.price);
		activity.refreshCoupons((TgOrderCoupons) null);
		
		activity.orderIdText = (TextView) activity.findViewById(R.id.order_id);
		activity.mobileText = (TextView) activity.findViewById(R.id.order_refund_mobile);
		activity.payTimeText = (TextView) activity.findViewById(R.id.order_pay_time);
		activity.quantityText = (TextView) activity.findViewById(R.id.quantity_text);
		activity.totalPriceText = (TextView) activity.findViewById(R.id.total_price_text);
		activity.refundButton = (ClickableLayout) activity.findViewById(R.id.refund_button);
		
		activity.orderIdText.setText("订单号：" + activity.order.orderid);
		UserSession.getInstance();
		activity.mobileText.setText("购买手机号：" + UserSession.getUser().mobile);
		// Payment time uses format code 101, while the coupon dates use 103.
		activity.payTimeText.setText("付款时间：" + DateFormatter.formatDate(activity.order.time_pay, 101));
		activity.quantityText.setText("数量：" + activity.order.nums);
		activity.totalPriceText.setText("总价：" + activity.order.totalprice + "元");
		
		activity.refundStatusText = (TextView) activity.findViewById(R.id.order_refund_status);
		activity.refundExpireText = (TextView) activity.findViewById(R.id.order_refund_status_expire);
		activity.refundStatusText.setVisibility(View.GONE);
		activity.refundExpireText.setVisibility(View.GONE);
		// All refund status views start hidden on this screen.
		activity.refundLayout.setVisibility(View.GONE);
		
		// Example: an express order that is neither received nor a channel order shows the receive
		// button, wires both buttons and returns early, leaving the refund button visible. An
		// express order that is received or a channel order hides both buttons. A non-express
		// order hides the refund button and leaves the receive button as the layout defines it.
		if (activity.order.isNeedExpress()) {
			activity.addressTitleText.setText("收货信息");
			activity.addressText.setVisibility(View.VISIBLE);
			TgAddress address = activity.order.address;
			if (address == null) {
				activity.addressText.setText("暂无收货信息");
			} else {
				// The address text is the address string and the express info joined by one space.
				activity.addressText.setText(address.getString() + " " + activity.order.express_info);
			}
			if (!activity.order.isReceipt() && !activity.order.isChannel()) {
				activity.receiveButton.setVisibility(View.VISIBLE);
				activity.receiveButton.setOnClickListener(new ActionClickListener(activity));
				activity.refundButton.setOnClickListener(new RefundClickListener(activity));
				return;
			}
			activity.receiveButton.setVisibility(View.GONE);
		}
		activity.refundButton.setVisibility(View.GONE);
	}
	
	/**
	 * Only the confirm button acts, through ConfirmDialogListener; the other button just closes
	 * the dialog.
	 */
	static void showReceiveDialog(OrderDetailActivity activity) {
		new AlertDialog.Builder(activity).setTitle("提醒")
			.setMessage("是否确认收货，确认之后不能修改")
			.setPositiveButton("确认", new ConfirmDialogListener(activity))
			.setNegativeButton("点错了", null)
			.create().show();
	}
	
	/**
	 * Shows a loading dialog and sends the receipt confirmation for the current order by GET;
	 * CommentRedirectCallback handles the reply.
	 */
	static void submitExpress(OrderDetailActivity activity) {
		DialogUtils.showLoading(activity);
		RestClient client = RestClient.getInstance();
		ApiUrls api = ApiUrls.getInstance();
		String orderId = activity.order.orderid;
		client.fetchNoCache(new RestEntity(Request.Method.GET, api.urlWithFlag("/order/submit_express", true) + "&order_id=" + orderId), new CommentRedirectCallback(activity));
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both request codes are handled only on RESULT_OK. Code 1011 carries the used coupon
		// under intent_entity, which refreshCoupons marks as used. Code 1012 means a refund
		// finished, so neither action may be offered again.
		if (resultCode == RESULT_OK) {
			if (requestCode == 1011) {
				TgOrderCoupons coupons = (TgOrderCoupons) data.getSerializableExtra("intent_entity");
				refreshCoupons(coupons);
			} else if (requestCode == 1012) {
				receiveButton.setVisibility(View.GONE);
				refundButton.setVisibility(View.GONE);
			}
		}
	}
	

}
