/*
 * One tab of the order list, showing either paid or unpaid orders depending on the pager position
 * in its arguments. Pages are requested through loadPage with the status as the action parameter,
 * and OrderListCallback hands results back. Tapping a row opens detail or payment. On the unpaid
 * tab only, a long press asks to delete the order; confirming posts the id and RemoveOrderCallback
 * handles the reply.
 */
package com.ralraren.zhqz.module.tg.order;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.android.volley.Request;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.entities.TgOrderList;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.module.base.LazyListFragment;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;

import java.util.HashMap;

/**
 * 订单列表
 */
public final class OrderListFragment extends LazyListFragment<TgOrderList> {
	/**
	 * Either payed or notpay, set in onViewCreated before the first loadPage call, which sends it
	 * as the action parameter.
	 */
	public String orderStatus;

	/**
	 * Created once per fragment; they read items and getItemPosition when a click happens.
	 */
	AdapterView.OnItemClickListener itemClickListener = new OrderItemClickListener(this);
	AdapterView.OnItemLongClickListener itemLongClickListener = new OrderItemLongClickListener(this);

	static void showDeleteDialog(OrderListFragment fragment, TgOrderList order) {
		new AlertDialog.Builder(fragment.getActivity()).setTitle("提醒")
	        .setMessage("是否要删除订单?")
	        .setNegativeButton("不删除", null)
	        .setPositiveButton("删除", new DeleteOrderListener(fragment, order))
	        .create().show();
	}

	/**
	 * The id is sent with a trailing comma in the orderids list, so order 123 posts orderids=123,.
	 * The captured order is handed to RemoveOrderCallback.
	 */
	static void deleteOrder(OrderListFragment fragment, TgOrderList order) {
		String orderId = order.orderid + ",";
		DialogUtils.showLoading(fragment.getActivity());
		RestClient client = RestClient.getInstance();
		ApiUrls api = ApiUrls.getInstance();
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("orderids", orderId);
		client.fetchNoCache(new RestEntity(Request.Method.POST, api.urlWithFlag("/order/del_order.r", true), params), new RemoveOrderCallback(fragment, order));
	}

	@Override
	protected final void loadPage(int p) {
		String url = ApiUrls.getInstance().urlWithFlag("/order/order_list.r", true);
		url += ("&action=" + orderStatus + "&p=" + (p - 1));
		RestClient.getInstance().fetchNoCache(new RestEntity(Request.Method.GET, url),
				new OrderListCallback(this));
	}

	@Override
	protected final String getEmptyMessage() {
		return getString(R.string.empty_order_list);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.tg_activity_order_list, null);
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The key holds the pager position: 1 gives the paid list and any other value the unpaid
		// list.
		int type = getArguments().getInt("intent_key");
		orderStatus = type == 1 ? "payed" : "notpay";
		refreshView = (PullToRefreshListView) getView().findViewById(R.id.list_view);
		OrderListAdapter adapter = new OrderListAdapter(getActivity());
		refreshView.setAdapter(adapter);
		refreshView.getRefreshableView().setOnItemClickListener(itemClickListener);
		// Only tab 0, the unpaid list, allows deletion by long press.
		if (type == 0) {
			refreshView.getRefreshableView().setOnItemLongClickListener(itemLongClickListener);
		}
		// The loading dialog is shown before the first forced load starts.
		DialogUtils.showLoading(getActivity());
		loadData(true);
	}

}
