/*
 * Shows the user's coin log in pages. onCreate shows the loading dialog and requests the first
 * page before any content view is set; the first result is meant to call updateHeader, which sets
 * the layout and list only then. loadCoinLog keeps the page number and the refresh flag in fields
 * next to the list, for IntegralCallback to use.
 */
package com.ralraren.zhqz.module.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.IntegralParent;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.media.DialogUtils;

public class MineIntegralActivity extends BaseActivity {

	// 是否加载过
	boolean loaded = false;
	// 初始第一页
	private final int initialPage = 0;
	PullToRefreshListView listView;
	IntegralAdapter adapter;
	TextView totalView;
	IntegralParent integralParent;
	// 当前分页
	protected int pageIndex;
	// 是否刷新
	protected boolean isRefresh;
	/**
	 * An OnRefreshListener2, which takes separate pull-down and pull-up events, unlike the single
	 * listeners on the gift screens.
	 */
	PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new IntegralRefreshListener(
			this);

	// Sets up the content view once, on the first loaded result
	static void updateHeader(MineIntegralActivity activity) {
		// The loaded flag makes the layout, the list and the adapter get built only once; without
		// it, each later result would replace the layout and start a fresh, empty adapter.
		if (!activity.loaded) {
			activity.loaded = true;
			activity.setContentView(R.layout.act_mine_integral);
			activity.totalView = (TextView) activity.findViewById(R.id.mine_integral_number);
			activity.listView = (PullToRefreshListView) activity.findViewById(R.id.giftListView);
			activity.listView.setOnRefreshListener(activity.refreshListener);
			activity.adapter = new IntegralAdapter(activity);
			activity.listView.setAdapter(activity.adapter);
		}
	}

	public void MineIntegralClick(View v) {
		switch (v.getId()) {
		case R.id.integralExchange:
			// 兑换
			startActivity(new Intent(this, GiftActivity.class));
			break;
		}
	}

	

	/**
	 * 获取积分
	 * 
	 * @param isRefresh
	 *            是否刷新
	 */
	protected final void loadCoinLog(boolean isRefresh) {
		this.isRefresh = isRefresh;
		// A refresh resets to initialPage, and anything else moves one page on: 0 at start, then 1
		// and 2 as more is loaded, and back to 0 on a pull-down.
		pageIndex = isRefresh ? initialPage : pageIndex + 1;
		String url = ApiUrls.getInstance().urlWithFlag("/user/coin_log.r",
				true) + "&p=" + pageIndex;
		RestClient.getInstance().fetchNoCache(
				new RestEntity(Request.Method.GET, url), new IntegralCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// No content view is set here; the title bar is set before the first setContentView in
		// updateHeader.
		getTitlebar().setTitle(R.string.mine_integral_title);
		DialogUtils.showLoading(this);
		loadCoinLog(true);
	}

}
