/*
 * Shows the user's delivery addresses in a pull-to-refresh list and lets the user pick one to hand
 * back to the caller, add a new one, or act on one through a long-press menu. onCreate wires the
 * list, the adapter and the click listeners, then calls loadData(true), which reaches loadPage to
 * fetch the list. The static helpers are entry points for the listener and callback objects, which
 * receive this activity explicitly. Reloading goes through loadData(true), which refetches the
 * whole list rather than editing it in place.
 */
package com.ralraren.zhqz.module.tg;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.volley.Request;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.entities.TgAddress;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.media.IntentNavigator;
import com.ralraren.zhqz.module.base.BaseListActivity;

public class TgAddressActivity extends BaseListActivity<TgAddress> {
	
	TgAddressAdapter addressAdapter;
	
	// 长按地址后弹出的操作列表
	static void showOptionsDialog(TgAddressActivity activity, int position) {
		// Builds the menu from the address_options array; the chosen row and the long-pressed
		// position both go to AddressOptionClickListener, which handles the choice.
		new AlertDialog.Builder(activity).setTitle("请选择")
				.setItems(R.array.address_options, new AddressOptionClickListener(activity, position))
				.create().show();
	}
	
	static void reloadList(TgAddressActivity activity) {
		activity.loadData(true);
	}
	
	static void removeAddress(TgAddressActivity activity, int position) {
		// The loading dialog is shown before the request. position indexes items, so it must be a
		// valid index into the list when this is called.
		DialogUtils.showLoading(activity);
		TgAddress address = activity.items.get(position);
		// The address id is sent as a query parameter on a GET request that bypasses the cache,
		// and AddressRemoveCallback receives the outcome.
		RestClient.getInstance().fetchNoCache(new RestEntity(Request.Method.GET,
				ApiUrls.getInstance().baseUrl("/qingzhou/remove_address?id=" + address.id)),
				new AddressRemoveCallback(activity));
	}
	
	@Override
	protected final String getEmptyMessage() {
		return "暂无收货地址，请点击添加";
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 添加或编辑收货地址更新
		if (requestCode == 9999 && resultCode == Activity.RESULT_OK) {
			// Only a successful result for request code 9999 refreshes the list; a cancelled add
			// or edit leaves it as it was.
			loadData(true);
		}
	}
	
	public void TgAddressClick(View v) {
		switch (v.getId()) {
		case R.id.btn_add:
			IntentNavigator.startAddressCreate(this, null);
			break;
			
		case R.id.btn_ok:
			// -1 means no row is selected, so confirming is refused with a toast.
			if (addressAdapter.selectedPosition == -1) {
				showToast("请选择收获地址再确认");
			} else {
				// Returns the selected address to the caller under intent_entity, in the same
				// intent this activity was started with.
				setResult(Activity.RESULT_OK, getIntent().putExtra(
								"intent_entity", items.get(addressAdapter.selectedPosition)));
				finish();
			}
			break;
		}
	}
	
	@Override
	protected final void loadPage(int offset) {
		// The offset is not sent, so every call fetches the same full address list.
		RestClient.getInstance().fetchNoCache(ApiUrls.getInstance().addressListRequest(), new AddressLoadCallback(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_address_list);
		getTitlebar().setTitle("收货人信息");
		
		refreshView = (PullToRefreshListView) findViewById(R.id.address_list);
		// Only pull-down from the top is enabled, which fits a list that is always fetched whole.
		refreshView.setMode(Mode.PULL_FROM_START);
		
		addressAdapter = new TgAddressAdapter();
		refreshView.setAdapter(addressAdapter);
		refreshView.setOnItemClickListener(new TgAddressItemClickListener(this));
		refreshView.getRefreshableView().setOnItemLongClickListener(new AddressLongClickListener(this));
		
		loadData(true);
	}

}
