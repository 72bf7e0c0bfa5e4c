/*
 * Shows the gifts the user has already exchanged, with their total cost. onCreate wires a
 * pull-to-refresh list and calls loadMyGifts, whose reply goes to GiftMineHandler; showGiftList
 * then fills the adapter and switches the empty hint. GiftMineRefreshListener repeats the same
 * load on a pull, and MineGiftClick opens GiftActivity.
 */
package com.ralraren.zhqz.module.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.GiftMine;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.media.DialogUtils;

public class GiftMineActivity extends BaseActivity {
	GiftMine giftMine;
	GiftMineAdapter adapter;
	PullToRefreshListView listView;
	LinearLayout emptyLayout;
	TextView emptyText;
	TextView costView;

	// Shows the loaded gifts, or the empty hint when there are none
	static void showGiftList(GiftMineActivity activity) {
		// The cost label takes getAllCost exactly as it comes back.
		activity.costView.setText(activity.giftMine.getAllCost());
		if (activity.giftMine != null) {
			GiftMineAdapter giftMineAdapter = activity.adapter;
			// The adapter is handed the list itself, then told to redraw.
			giftMineAdapter.gifts = activity.giftMine.my_gift;
			giftMineAdapter.notifyDataSetChanged();
		}
		// The hint shows when my_gift is null or has no items and is hidden otherwise; the adapter
		// was updated either way.
		if (activity.giftMine.my_gift != null && activity.giftMine.my_gift.size() != 0) {
			activity.emptyLayout.setVisibility(View.GONE);
		} else {
			activity.emptyLayout.setVisibility(View.VISIBLE);
			activity.emptyText.setText(R.string.gift_mine_empty);
		}
		// Ends the pull indicator after both the first load and a pull.
		activity.listView.onRefreshComplete();
	}

	/**
	 * The reply goes to GiftMineHandler, which is expected to leave giftMine set before
	 * showGiftList runs.
	 */
	final void loadMyGifts() {
		String url = ApiUrls.getInstance().urlWithFlag("/user/my_gift.r", true);
		RestClient.getInstance().fetchNoCache(
				new RestEntity(Request.Method.GET, url),
				new GiftMineHandler(this));
	}
	
	public void MineGiftClick(View v) {
		switch (v.getId()) {
		case R.id.giftMineExchangeRecords:
			startActivity(new Intent(this, GiftActivity.class));
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_gift_mine);
		getTitlebar().setTitle(R.string.gift_mine_title);
		
		costView = (TextView) findViewById(R.id.giftMineCoins);
		listView = (PullToRefreshListView) findViewById(R.id.giftListView);
		this.emptyLayout = (LinearLayout) findViewById(R.id.emptyRecordsText);
		this.emptyText = (TextView) findViewById(R.id.emptyRecordsTitle);
		this.adapter = new GiftMineAdapter(this);
		// Pull-down refresh only, with no pull-up paging.
		this.listView.setMode(Mode.PULL_FROM_START);
		this.listView.setAdapter(this.adapter);
		this.listView.setOnRefreshListener(new GiftMineRefreshListener(this));
		DialogUtils.showLoading(this);
		this.loadMyGifts();
	}

}
