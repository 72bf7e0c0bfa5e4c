/*
 * Shows one group-buying deal. onCreate only sets up the title bar, starts location and requests
 * the deal by the id in intent_key. bindDetail later sets the content view, looks up every view
 * and fills them from the loaded TgDetail, so the view fields stay null until then. TgDetailClick
 * routes layout clicks to purchase, comments, shop, map, phone, web pages and section toggles. The
 * activity installs its own listener on the shared LocationHelper while it is alive, releases it
 * on destroy, and returns the detail to the caller when back is pressed.
 */
package com.ralraren.zhqz.module.tg;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.android.volley.Request;
import com.baidu.location.BDLocation;
import com.ralraren.zhqz.LocationHelper;
import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.entities.TgDetail;
import com.ralraren.zhqz.media.DateFormatter;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.media.IntentNavigator;
import com.ralraren.zhqz.media.MapUtils;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.ralraren.zhqz.module.home.webview.WebViewActivity;
import com.ralraren.zhqz.module.tg.pay.PayOrderSubmitActivity;
import com.ralraren.zhqz.views.ClickableLayout;
import com.ralraren.zhqz.views.CustomListView;
import com.ralraren.zhqz.views.CustomNetWorkImageView;
import com.ralraren.zhqz.views.CustomWebView;
import com.ralraren.zhqz.views.SlipMonitoringScrollView;

public class TgDetailActivity extends BaseActivity {
	
	//团购详情实体
	TgDetail detail;
	
	// 悬浮的价格栏
	LinearLayout topLayout;
	SlipMonitoringScrollView scrollView;
	/**
	 * Height and top of the floating price bar, captured in onWindowFocusChanged. Both stay 0
	 * until the detail layout has been bound and laid out.
	 */
	int containerHeight, containerTop;
	
	CustomWebView detailWebView, noticeWebView;

	// 详情区块
	LinearLayout detailSection, noticeSection, commentSection, otherTuanSection;
	ImageView detailArrow, noticeArrow, commentArrow, otherTuanArrow;
	CustomListView commentList;
	CustomListView otherTuanList;
	
	// 其他友团
	LinearLayout otherTuanLayout;
	
	CustomNetWorkImageView picView;
	ImageView appointmentIcon;
	TextView titleView, priceView, priceViewCopy, oldPriceView, oldPriceViewCopy, 
			 supportSSView, supportGQView, soldView, endDateView;
	TextView shopNameView, shopNameViewCopy, shopAddressView, distanceView;
	RatingBar ratingBar;
	TextView ratingView, commentNumView, commentCountView;
	LinearLayout priceBar;
	
	/**
	 * Both listeners are built at construction and reused. clickListener serves every title-bar
	 * button.
	 */
	AdapterView.OnItemClickListener itemClickListener = new OtherTuanClickListener(this);
	
	View.OnClickListener clickListener = new DetailClickListener(this);
	
	private DetailLocationListener ownLocationListener;
	
	private static void toggleSection(View target, ImageView arrow) {
		// A section that is VISIBLE collapses to GONE and shows the expand-more arrow. Any other
		// visibility expands it to VISIBLE and shows the expand-less arrow.
		if (target.getVisibility() == View.VISIBLE) {
			target.setVisibility(View.GONE);
			arrow.setImageResource(R.drawable.ic_expand_more);
		} else {
			target.setVisibility(View.VISIBLE);
			arrow.setImageResource(R.drawable.ic_expand_less);
		}
	}
	
	final void refreshFavIcon() {
		// Swaps only the icon; the same clickListener is passed again, so the button behaves the
		// same.
		if (detail.isFav()) {
			getTitlebar().setRightButton(R.drawable.icon_action_favorite, clickListener);
		} else {
			getTitlebar().setRightButton(R.drawable.icon_action_notfavorite, clickListener);
		}
	}
	
	// 收藏或取消收藏
	static void toggleFavorite(TgDetailActivity activity) {
		// Picks the request from the current state: a favorited deal sends the delete request,
		// otherwise the add-favorite URL with the deal id appended as tuanid. The icon is not
		// changed here; FavoriteCallback gets the result.
		DialogUtils.showLoading(activity);
		RestEntity entity;
		if (activity.detail.isFav()) {
			entity = ApiUrls.getInstance().delTuanFavRequest(activity.detail.id);
		} else {
			String id = activity.detail.id;
			entity = new RestEntity(Request.Method.GET,
					ApiUrls.getInstance().urlWithFlag("/user/add_fav.r", true) + "&tuanid=" + id);
		}
		RestClient.getInstance().fetchNoCache(entity, new FavoriteCallback(activity));
	}
	
	final void updateDistance() {
		// Does nothing until both the detail and a last known location exist. The shop's stored
		// string coordinates are parsed, measured against the device position and formatted for
		// display.
		if (detail != null && LocationHelper.getInstance().getLastLocation() != null) {
			final BDLocation location = LocationHelper.getInstance().getLastLocation();
			double distance = MapUtils.calculateDistance(
					Double.parseDouble(detail.shop_info.lat), 
					Double.parseDouble(detail.shop_info.lng), 
					location.getLatitude(), location.getLongitude());
			distanceView.setText(MapUtils.formatDistance(distance));
		}
	}
	
	final void finishWithResult() {
		// Hands the current detail back to the caller under intent_entity. onBackPressed routes
		// here instead of the default back behavior.
		setResult(RESULT_OK, getIntent().putExtra("intent_entity", detail));
		finish();
	}
	
	// 详情加载完成后初始化界面
	static void bindDetail(TgDetailActivity activity) {
		// The layout is set only now, after loading, so every findViewById below depends on it
		// coming first.
		activity.setContentView(R.layout.activity_tg_detail);
		activity.scrollView = (SlipMonitoringScrollView) activity.findViewById(R.id.scroll_view);
		activity.picView = (CustomNetWorkImageView) activity.findViewById(R.id.pic);
		activity.appointmentIcon = (ImageView) activity.findViewById(R.id.free_appointment);
		activity.topLayout = (LinearLayout) activity.findViewById(R.id.float_price_bar);
		activity.priceBar = (LinearLayout) activity.findViewById(R.id.price_bar);
		activity.priceView = (TextView) activity.findViewById(R.id.float_price);
		activity.oldPriceView = (TextView) activity.findViewById(R.id.float_old_price);
		activity.priceViewCopy = (TextView) activity.findViewById(R.id.price);
		activity.oldPriceViewCopy = (TextView) activity.findViewById(R.id.old_price);
		activity.shopNameView = (TextView) activity.findViewById(R.id.shop_name);
		activity.titleView = (TextView) activity.findViewById(R.id.tg_title);
		activity.supportSSView = (TextView) activity.findViewById(R.id.support_ss);
		activity.supportGQView = (TextView) activity.findViewById(R.id.support_gq);
		activity.soldView = (TextView) activity.findViewById(R.id.sold);
		activity.endDateView = (TextView) activity.findViewById(R.id.end_date);
		activity.ratingBar = (RatingBar) activity.findViewById(R.id.rating_bar);
		activity.ratingView = (TextView) activity.findViewById(R.id.rating);
		activity.commentNumView = (TextView) activity.findViewById(R.id.comment_num);
		activity.shopNameViewCopy = (TextView) activity.findViewById(R.id.shop_name_detail);
		activity.shopAddressView = (TextView) activity.findViewById(R.id.shop_address);
		activity.distanceView = (TextView) activity.findViewById(R.id.distance);
		activity.detailWebView = (CustomWebView) activity.findViewById(R.id.detail_web);
		activity.noticeWebView = (CustomWebView) activity.findViewById(R.id.notice_web);
		activity.commentList = (CustomListView) activity.findViewById(R.id.comment_list);
		activity.commentCountView = (TextView) activity.findViewById(R.id.comment_count);
		activity.otherTuanList = (CustomListView) activity.findViewById(R.id.other_tuan_list);
		activity.otherTuanLayout = (LinearLayout) activity.findViewById(R.id.other_tuan_layout);
		activity.detailSection = (LinearLayout) activity.findViewById(R.id.detail_section);
		activity.noticeSection = (LinearLayout) activity.findViewById(R.id.notice_section);
		activity.commentSection = (LinearLayout) activity.findViewById(R.id.comment_section);
		activity.otherTuanSection = (LinearLayout) activity.findViewById(R.id.other_tuan_section);
		activity.detailArrow = (ImageView) activity.findViewById(R.id.detail_arrow);
		activity.noticeArrow = (ImageView) activity.findViewById(R.id.notice_arrow);
		activity.commentArrow = (ImageView) activity.findViewById(R.id.comment_arrow);
		activity.otherTuanArrow = (ImageView) activity.findViewById(R.id.other_tuan_arrow);
		// Scroll events go to DetailScrollListener, which is given this activity.
		activity.scrollView.setScrollListener(new DetailScrollListener(activity));
		activity.picView.setImageUrl(ApiUrls.absoluteUrl(activity.detail.picurl), ImageLoaderHolder.getInstance().getImageLoader());
		activity.appointmentIcon.setVisibility(activity.detail.showMianyuyue() ? View.VISIBLE : View.GONE);
		activity.refreshFavIcon();
		// Price and old price appear twice, in the floating bar and in the in-page bar; both
		// copies are filled the same way, with the old price struck through.
		activity.priceView.setText(activity.detail.price);
		activity.priceViewCopy.setText(activity.detail.price);
		activity.oldPriceView.setText(String.valueOf(activity.detail.oldprice) + "元");
		activity.oldPriceViewCopy.setText(String.valueOf(activity.detail.oldprice) + "元");
		activity.oldPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		activity.oldPriceViewCopy.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		activity.shopNameView.setText(activity.detail.shop_info.shopname);
		activity.titleView.setText(activity.detail.title);
		// The support icon is added only to the flags the deal supports; unsupported ones keep
		// their layout appearance.
		Drawable drawable = activity.getResources().getDrawable(R.drawable.icon_support);
		if (activity.detail.supportSS()) {
			activity.supportSSView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
		}
		if (activity.detail.supportGQ()) {
			activity.supportGQView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
		}
		activity.soldView.setText("已售" + activity.detail.amount);
		activity.endDateView.setText(DateFormatter.formatDate(activity.detail.enddate, 102));
		activity.ratingBar.setRating(Float.parseFloat(activity.detail.rating));
		activity.ratingView.setText(String.valueOf(activity.detail.rating) + "分");
		activity.commentNumView.setText(String.valueOf(activity.detail.comment_num) + "人评价");
		activity.shopNameViewCopy.setText(activity.detail.shop_info.shopname);
		activity.shopAddressView.setText(activity.detail.shop_info.address);
		// Distance is filled now if a location already exists; otherwise the view keeps its layout
		// text until updateDistance runs again.
		activity.updateDistance();
		activity.detailWebView.loadContent(activity.detail.detail);
		activity.noticeWebView.loadContent(activity.detail.notice);
		CommentAdapter commentAdapter = new CommentAdapter();
		activity.commentList.setAdapter(commentAdapter);
		commentAdapter.setItems(activity.detail.comments);
		// comment_num is a string. "0" shows the no-comments text, "12" shows a see-all link for
		// 12, and a non-numeric value falls back to the no-comments text.
		try {
			if (Integer.parseInt(activity.detail.comment_num) == 0) {
				activity.commentCountView.setText("暂无团购评价");
			} else {
				activity.commentCountView.setText("查看全部" + activity.detail.comment_num + "条评价");
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
			activity.commentCountView.setText("暂无团购评价");
		}
		// The other-deals block is made visible only when there is at least one deal; otherwise it
		// keeps its layout visibility.
		if (activity.detail.other_tuan != null && activity.detail.other_tuan.size() > 0) {
			activity.otherTuanLayout.setVisibility(View.VISIBLE);
			TgTuanAdapter otherAdapter = new TgTuanAdapter(activity);
			ClickableLayout moreLayout = (ClickableLayout) activity.findViewById(R.id.other_tuan_more);
			TextView moreText = (TextView) activity.findViewById(R.id.other_tuan_more_text);
			// 超过两个时先只显示两个，其余点击后展开
			if (activity.detail.other_tuan.size() > 2) {
				otherAdapter.setLimit(2);
				moreText.setText(String.format(activity.getString(R.string.other_tuan_more_format),
						Integer.valueOf(activity.detail.other_tuan.size() - 2)));
				moreLayout.setOnClickListener(new ClearFilterClickListener(activity, otherAdapter, moreLayout));
				moreLayout.setVisibility(View.VISIBLE);
			} else {
				moreLayout.setVisibility(View.GONE);
			}
			otherAdapter.setItems(activity.detail.other_tuan);
			activity.otherTuanList.setAdapter(otherAdapter);
			activity.otherTuanList.setOnItemClickListener(activity.itemClickListener);
		}
	}
	
	@Override
	public void onBackPressed() {
		finishWithResult();
	}
	
	public void TgDetailClick(View v) {
		switch (v.getId()) {
		// Both buy buttons, floating and in-page, open the order screen with the whole detail
		// object.
		case R.id.btn_buy:
		case R.id.btn_buy_float:
			Intent intent = new Intent(this, PayOrderSubmitActivity.class);
			intent.putExtra("intent_entity", detail);
			startActivity(intent);
			break;
			
		case R.id.phone:
			IntentNavigator.dialPhone(this, getString(R.string.service_phone));
			break;
			
		case R.id.see_all_comment:
		case R.id.comment:
			// The comment list is keyed by the deal id, not by the detail object.
			intent = new Intent(this, CommentListActivity.class);
			intent.putExtra("intent_key", detail.id);
			startActivity(intent);
			break;
			
			// 切换展开
		case R.id.detail_header:
			toggleSection(detailSection, detailArrow);
			break;
		case R.id.notice_header:
			toggleSection(noticeSection, noticeArrow);
			break;
		case R.id.comment_header:
			toggleSection(commentSection, commentArrow);
			break;
		case R.id.other_tuan_header:
			toggleSection(otherTuanSection, otherTuanArrow);
			break;
			
			// 商家详情
		case R.id.shop_layout:
			IntentNavigator.startShopDetail(this, detail.sid);
			break;
			
			// 查看地图
		case R.id.map:
			IntentNavigator.startMap(this, detail.shop_info.getShopDetailEntity());
			break;
			
			// 电话列表
		case R.id.tel_list:
			DialogUtils.showChoiceDialog(this, detail.shop_info.tels);
			break;
			
			// 本单详情
		case R.id.detail_more:
			// WebViewActivity receives the relative allinfo path for this deal, along with the
			// detail object and a fixed title.
			String url = "/mtuan/allinfo?tuanid=" + detail.id;
			TgDetail filterItem = detail;
			intent = new Intent(this, WebViewActivity.class);
			intent.putExtra("intent_string", url);
			intent.putExtra("intent_key", 1);
			intent.putExtra("intent_entity", filterItem);
			intent.putExtra("intent_title", "本单详情");
			startActivity(intent);
			break;
			
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTitlebar().setTitle(R.string.title_tg_detail);
		// titlebar
		getTitlebar().setLeftButton(0, clickListener);
		getTitlebar().setRightButton(R.drawable.icon_action_notfavorite, clickListener);
		getTitlebar().setSecondRightButton(R.drawable.icon_action_share, clickListener);
		
		//获取用户定位信息
		ownLocationListener = new DetailLocationListener(this);
		// Assigning the field replaces any listener set before; onDestroy passes this same
		// listener to release.
		LocationHelper.getInstance().locationListener = ownLocationListener;
		LocationHelper.getInstance().locationClient.start();
		
		// The deal id comes from intent_key and goes into the info URL as tuanid.
		final String key = getIntent().getStringExtra("intent_key");
		
		getResources().getString(R.string.description_loading);
		DialogUtils.showLoadingDialog(this);

		// No content view is set here. The content view is built later by bindDetail, after
		// DetailLoadCallback receives the detail.
		RestClient.getInstance().fetchNoCache(new RestEntity(Request.Method.GET, ApiUrls.getInstance().urlWithFlag("/mtuan/info.r?tuanid=" + key, false)),
				new DetailLoadCallback(this));
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// topLayout is null until bindDetail runs, so focus changes before loading are ignored.
		// Once the window has focus the bar has been laid out, so its height and top are real
		// values.
		if (hasFocus && topLayout != null) {
			containerHeight = topLayout.getHeight();
			containerTop = topLayout.getTop();
		}
	}
	
	@Override
	protected void onDestroy() {
		// Releases this activity's location listener before the base class finishes destroying.
		LocationHelper.getInstance().release(ownLocationListener);
		super.onDestroy();
	}
	
}
