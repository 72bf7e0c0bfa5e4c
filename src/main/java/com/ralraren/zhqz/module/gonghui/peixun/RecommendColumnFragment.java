/*
 * Lists recommended video columns in a list that refreshes on pull-down, loading pages from the
 * recommend endpoint. Tapping a column opens its video list. Responses come back through
 * RecommendColumnCallback into the base fragment's onDataLoaded.
 */
package com.ralraren.zhqz.module.gonghui.peixun;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.android.volley.Request;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.entities.VideoColumnList;
import com.ralraren.zhqz.module.base.LazyListFragment;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;

/**
 * 推荐栏目视频
 */
public final class RecommendColumnFragment extends LazyListFragment<VideoColumnList> {

	@Override
	protected void loadPage(int page) {
		// The page number is appended to the query string as is. The response arrives
		// asynchronously through the callback.
		RestClient.getInstance().fetchNoCache(new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl("/gh/recommend_video_classes/?p=" + page)), new RecommendColumnCallback(this));
	}


	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
	                         Bundle bundle) {
		// The layout is inflated with no parent, so layout parameters on its root are not resolved
		// against a container.
		View view = layoutInflater.inflate(R.layout.item_column, null);

		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		RelativeLayout layout = (RelativeLayout) getView().findViewById(R.id.root);
		layout.setBackgroundColor(0xffe5e5e5);

		refreshView = (PullToRefreshListView) getView().findViewById(R.id.list);
		refreshView.setMode(Mode.PULL_FROM_START);
		refreshView.setAdapter(new ColumnListAdapter());

		// loadData(true) is called only after the list has its adapter. The click listener is
		// attached after that.
		loadData(true);

		refreshView.setOnItemClickListener(new ColumnItemClickListener(this));
	}

	@Override
	protected String getEmptyMessage() {
		return "栏目列表暂无内容";
	}
}
