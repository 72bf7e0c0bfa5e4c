/*
 * Shows one shop loaded from the server by the id in the intent_key extra. onCreate only sets up
 * the title bar and calls loadShop; ShopDetailCallback sets the layout and fills the views when
 * the reply arrives, so views and section fields are null until then. ShopDetailClick handles the
 * section buttons by view id, and both back paths return the possibly changed shop to the caller.
 */
package com.ralraren.zhqz.module.tg.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.entities.ShopDetail;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.media.IntentNavigator;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.ralraren.zhqz.module.tg.CommentListActivity;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.views.CarouselView;
import com.ralraren.zhqz.views.CustomWebView;

/**
 * Activity for shop detail <br>
 * Based on whether the shop is VIP or certified, UI may vary
 */
public class ShopDetailActivity extends BaseActivity {

	/**
	 * Null until the first detail response succeeds; replaced on each reload.
	 */
	ShopDetail shop;

	CarouselView carousel;

	/**
	 * Section body and arrow fields are set by ShopDetailCallback or populate only when their
	 * section is shown, so they stay null otherwise.
	 */
	LinearLayout teseLayout;
	private LinearLayout desLayout;
	LinearLayout mtuanLayout;
	LinearLayout commentLayout;

	ImageView teseArrow;
	private ImageView desArrow;
	ImageView mtuanArrow;
	ImageView commentArrow;

	View.OnClickListener actionListener = new ActionBarClickListener(this);
	AdapterView.OnItemClickListener mtuanItemListener = new MtuanItemClickListener(this);
	AdapterView.OnItemClickListener noopItemListener = new NoopItemClickListener(this);

	/**
	 * Flips one section between shown and hidden and sets the arrow to match: down when hidden, up
	 * when shown.
	 */
	private static void toggleSection(View v, ImageView arrow) {
		if (v.getVisibility() == View.VISIBLE) {
			v.setVisibility(View.GONE);
			arrow.setImageResource(R.drawable.icon_arrow_down);
		} else {
			v.setVisibility(View.VISIBLE);
			arrow.setImageResource(R.drawable.icon_arrow_up);
		}
	}

	private void loadShop() {
		// The id is placed in the path's query and the URL is built with the flag argument false,
		// unlike the fav and claim requests.
		String id = getIntent().getStringExtra("intent_key");
		DialogUtils.showLoading(this);
		RestClient.getInstance().fetchNoCache(
				new RestEntity(Request.Method.GET, ApiUrls.getInstance().urlWithFlag("/shop/info.r?shopid=" + id, false)),
				new ShopDetailCallback(this));
	}

	public void ShopDetailClick(View v) {
		switch (v.getId()) {

		case R.id.shop_tese_tog:
			toggleSection(teseLayout, teseArrow);
			break;
		case R.id.shop_des_tog:
			// desLayout and desArrow are set only by populate, and only when the description is
			// non-empty.
			toggleSection(desLayout, desArrow);
			break;
		case R.id.shop_comment_tog:
			toggleSection(commentLayout, commentArrow);
			break;
		case R.id.shop_mtuan_tog:
			toggleSection(mtuanLayout, mtuanArrow);
			break;
		case R.id.shop_comment_more:
			Intent intent = new Intent(this, CommentListActivity.class);
			intent.putExtra("intent_key", shop.id);
			intent.putExtra("intent_type", 102);
			startActivity(intent);
			break;
		case R.id.shop_call:
			IntentNavigator.dialPhone(this, getString(R.string.landline_phone));
			break;
		case R.id.shop_tels:
			DialogUtils.showChoiceDialog(this, shop.tels);
			break;
		case R.id.shop_map:
			IntentNavigator.startMap(this, shop);
			break;
		case R.id.shop_claim:
			// Claiming is offered only to shops that are neither VIP nor certified; for others the
			// tap does nothing.
			if (!shop.isVip() && !shop.isCertified()) {
				Intent claim = new Intent(this, ShopClaimActivity.class);
				claim.putExtra("intent_entity", shop);
				startActivity(claim);
			}
			break;
		default:
		}
	}

	/**
	 * Fills the fields shown for every shop; an empty address shows the none text, and the
	 * description box appears only when des has text.
	 */
	void populate() {
		refreshFavIcon();
		((TextView) findViewById(R.id.shop_name)).setText(shop.shopname);
		((TextView) findViewById(R.id.shop_views)).setText(shop.views);
		((TextView) findViewById(R.id.shop_addr)).setText(TextUtils.isEmpty(shop.address) ? getString(R.string.none)
				: shop.address);
		// 介绍部分
		if (!TextUtils.isEmpty(shop.des)) {
			((LinearLayout) findViewById(R.id.shop_des_box)).setVisibility(View.VISIBLE);
			((CustomWebView) findViewById(R.id.shop_des)).loadContent(shop.des);
			desLayout = (LinearLayout) findViewById(R.id.shop_des_layout);
			desArrow = (ImageView) findViewById(R.id.shop_des_arrow);
		}
	}

	void refreshFavIcon() {
		getTitlebar().setRightButton(shop.isFav() ? R.drawable.titlebar_fav_hl : R.drawable.titlebar_fav, actionListener);
	}

	/**
	 * Returns the current shop, with any fav change, to the caller in the same intent_entity extra
	 * the claim page reads.
	 */
	void finishWithShop() {
		setResult(RESULT_OK, getIntent().putExtra("intent_entity", shop));
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result with request code 1013 and RESULT_OK reloads the shop from the server.
		if (requestCode == 1013 && resultCode == RESULT_OK) {

			loadShop();
		}
	}

	/**
	 * Back goes through finishWithShop so the caller gets the shop back.
	 */
	@Override
	public void onBackPressed() {
		finishWithShop();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTitlebar().setTitle(R.string.shop_detail);
		getTitlebar().setActionListener(actionListener);
		loadShop();
	}

}
