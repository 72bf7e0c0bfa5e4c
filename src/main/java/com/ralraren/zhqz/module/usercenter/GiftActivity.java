/*
 * Lists gifts that can be bought with coins and runs the exchange. onCreate builds a
 * pull-to-refresh list and calls loadGifts, whose reply goes to GiftListCallback, and
 * populateGifts shows the loaded list. An exchange goes from showExchangeConfirm through
 * GiftExchangeClickListener to exchangeGift, whose reply goes to GiftExchangeCallback;
 * onExchangeSuccess stores remainingCoins and coinIncrement and posts countdownTask on the
 * handler. The static helpers take the activity as an argument so these listener and callback
 * classes can reach it.
 */
package com.ralraren.zhqz.module.usercenter;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.android.volley.Request;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.UserSession;
import com.ralraren.zhqz.entities.Gift;
import com.ralraren.zhqz.entities.GiftList;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.media.DialogUtils;

import java.util.Random;

public class GiftActivity extends  BaseActivity {
	GiftList giftList;
	GiftAdapter adapter;
	PullToRefreshListView listView;
	TextView coinsView;//可用积分
	/**
	 * The balance that canAfford compares prices against and that populateGifts shows in
	 * coinsView.
	 */
	int coins;
	int remainingCoins;
	int coinIncrement;
	/**
	 * Created while the activity is constructed, which happens on the main thread, so tasks posted
	 * to it run there.
	 */
	Handler handler = new Handler();
	Random random = new Random();
	Runnable countdownTask = new GiftCoinCountdownTask(this);//倒计时
	AdapterView.OnItemClickListener itemClickListener = new GiftItemClickListener(this);
	
	
	/**
	 * The price is parsed from a string; an unparseable price logs its trace and counts as
	 * unaffordable. For example, price "30" with 25 coins gives false, and price "30" with 30
	 * coins gives true.
	 */
	boolean canAfford(Gift gift) {
		boolean affordable = false;
		try {
			if (Integer.parseInt(gift.price) <= this.coins) {
				affordable = true;
			}
		} catch (NumberFormatException ex) {
			ex.printStackTrace();
		}
		return affordable;
	}

	/**
	 * A static bridge that only forwards to canAfford, so classes outside this one can run the
	 * check.
	 */
	static boolean access$700(GiftActivity activity, Gift gift) {
		return activity.canAfford(gift);
	}

	/**
	 * The reply goes to GiftListCallback; pull-to-refresh reaches the same request through
	 * GiftRefreshListener.
	 */
	final void loadGifts() {
		String url = ApiUrls.getInstance().urlWithFlag("/user/gift_list.r",
				true);
		RestClient.getInstance().fetchNoCache(
				new RestEntity(Request.Method.GET, url),
				new GiftListCallback(this));
	}

	// Shows the loaded gift list and the user's coins
	static void populateGifts(GiftActivity activity) {
		// coinsView shows activity.coins, while the adapter gets its own value parsed from the
		// list's coins string; the two are kept separately.
		activity.coinsView.setText(String.valueOf(activity.coins));
		GiftAdapter giftAdapter = activity.adapter;
		GiftList list = giftAdapter.gifts = activity.giftList;
		// If the list's coins string does not parse, the adapter's coins falls back to 0.
		try {
			giftAdapter.coins = Integer.parseInt(list.coins);
		} catch (Exception ex) {
			ex.printStackTrace();
			giftAdapter.coins = 0;
		}
		giftAdapter.notifyDataSetChanged();
		// Ends the pull indicator whether this load came from a pull or from onCreate.
		activity.listView.onRefreshComplete();
	}

	/**
	 * The negative button has no listener, so it only closes the dialog; only the positive button
	 * leads on to exchangeGift.
	 */
	static void showExchangeConfirm(GiftActivity activity, Gift gift) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		String message = "确认要花费 " + gift.price + " 积分兑换 " + gift.gname
				+ " 么？";
		builder.setTitle("兑换").setMessage(message)
				.setPositiveButton("我要兑换", new GiftExchangeClickListener(activity, gift))
				.setNegativeButton("点错了", null).create().show();
	}

	/**
	 * The loading dialog is shown before the request; GiftExchangeCallback receives the gift so
	 * the success path can work out the new balance from its price.
	 */
	static void exchangeGift(GiftActivity activity, Gift gift) {
		DialogUtils.showLoading(activity);
		String url = ApiUrls.getInstance().urlWithFlag("/user/sub_gift.r",
				true) + "&gift_id=" + gift.id;
		RestClient.getInstance().fetchNoCache(
				new RestEntity(Request.Method.GET, url),
				new GiftExchangeCallback(activity, gift));
	}

	// Starts the coin countdown after an exchange and stores the new balance
	static void onExchangeSuccess(GiftActivity activity, Gift gift) {
		// For example, 120 coins and a price of 50 leave 70, with a step of 50 / 25 = 2. A price
		// under 50 gets the smallest step that still counts down, 2.
		int price = Integer.parseInt(gift.price);
		// coins itself is left unchanged here; remainingCoins is stored separately for the
		// countdown task.
		activity.remainingCoins = activity.coins - price;
		activity.coinIncrement = Math.max(2, price / 25);
		// post only queues the task, so the session update below runs before the first countdown
		// step.
		activity.handler.post(activity.countdownTask);
		UserSession.getInstance().updateCoins(String.valueOf(activity.remainingCoins));
	}

	/**
	 * Only the giftIntegralExchange view is handled; clicks on any other id do nothing.
	 */
	public void GifIntegralClick(View v) {
	   switch (v.getId()) {
		case R.id.giftIntegralExchange:
			//兑换
			startActivity(new Intent(this, GiftMineActivity.class));
			break;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_gift);
		getTitlebar().setTitle(R.string.gift_title);

		coinsView = (TextView) findViewById(R.id.giftUserCoins);
		listView = (PullToRefreshListView) findViewById(R.id.giftListView);
		this.adapter = new GiftAdapter(this);
		// The footer is inflated with no parent and set not clickable and not focusable, so it
		// does not take touches or focus itself.
		final View stubView = this.getLayoutInflater().inflate(
				R.layout.act_gift_itemview_footerview, null);
		stubView.setClickable(false);
		stubView.setFocusable(false);
		this.listView.getRefreshableView().addFooterView(stubView);
		// Pull-down refresh only; the list has no pull-up to load more.
		this.listView.setMode(Mode.PULL_FROM_START);
		this.listView.setAdapter(this.adapter);
		this.listView.setOnItemClickListener(this.itemClickListener);
		this.listView.setOnRefreshListener(new GiftRefreshListener(this));
		DialogUtils.showLoading(this);
		this.loadGifts();
	}

}
