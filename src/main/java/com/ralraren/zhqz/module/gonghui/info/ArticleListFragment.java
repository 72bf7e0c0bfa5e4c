/*
 * Shows one category's articles as a pull-to-refresh list fragment, one instance per category tab.
 * onViewCreated reads the category id from the arguments, attaches an InfoListAdapter and starts
 * the first load. loadPage requests the given page for that id, and ArticleListResultCallback
 * hands each reply to onDataLoaded from LazyListFragment. onActivityResult either reloads from the
 * start or replaces one edited entry in items, and ArticleListItemClickListener reads items and
 * categoryAdapter directly.
 */
package com.ralraren.zhqz.module.gonghui.info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Request;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.InfoResult;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.module.base.LazyListFragment;
import com.ralraren.zhqz.module.home.info.InfoListAdapter;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;

public final class ArticleListFragment extends LazyListFragment<InfoResult> {
	/**
	 * Package-visible so that ArticleListItemClickListener can refresh it after marking an entry
	 * as read.
	 */
	InfoListAdapter categoryAdapter;

	/**
	 * Set in onViewCreated from the intent_key argument, and loadPage puts it in every request, so
	 * it must be read before the first load.
	 */
	private String categoryId;

	@Override
	protected final String getEmptyMessage() {
		return "没有此类型的内容，请稍后重试";
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Only RESULT_OK returns act. Request code 1002 reloads the list from the first page and
		// scrolls to the top, while 1001 swaps one entry for the copy returned by the finished
		// screen.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 1002) {
				DialogUtils.showLoading(getActivity());
				DialogUtils.showLoading(getActivity());
				loadData(true);
				refreshView.getRefreshableView().setSelection(0);
			} else if (requestCode == 1001) {
				InfoResult entity = (InfoResult) intent.getSerializableExtra("intent_entity");

				// The returned position indexes items directly, and -1, the default when the extra
				// is absent, leaves the list untouched. Removing and then adding at the same index
				// keeps the order, so position 3 replaces the fourth entry.
				int position = intent.getIntExtra("intent_key", -1);
				if (-1 != position) {
					items.remove(position);
					items.add(position, entity);
					getAdapter().notifyDataSetChanged();
				}
			}
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with a null parent, so layout params from the container are not applied.
		View view = inflater.inflate(R.layout.layout_slide_list, null);
		return view;
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		refreshView = (PullToRefreshListView) view.findViewById(R.id.pull_refresh_list);
		// The arguments must hold this key; InfoCategoryPagerAdapter.getItem sets it for each tab.
		categoryId = getArguments().getString("intent_key");
		categoryAdapter = new InfoListAdapter(getActivity());
		refreshView.setAdapter(categoryAdapter);
		DialogUtils.showLoading(getActivity());
		loadData(true);
		refreshView.setBackgroundColor(0xffeeeeee);
		refreshView.getRefreshableView().setDividerHeight(0);
		refreshView.setOnItemClickListener(new ArticleListItemClickListener(this));
	}

	@Override
	protected final void loadPage(int page) {
		// Builds a GET to /gh/articles.r with the page number and category id as query parameters,
		// so page 2 of category 7 gives page=2&cid=7. The boolean argument of fetchOpt is passed
		// as true.
		RestClient.getInstance().fetchOpt(new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl("/gh/articles.r?page=" + page + "&cid=" + categoryId)), true, new ArticleListResultCallback(this));
	}
}
