/*
 * Pull-to-refresh screen listing video columns. When its view is created, it gives the title bar a
 * grey background, attaches a VideoColumnAdapter2, starts the first load and wires row clicks to
 * open a column's video list. loadPage requests each page as an uncached GET to the recommended
 * classes endpoint, and VideoColumnCallback2 hands the response back to onDataLoaded.
 */
package com.ralraren.zhqz.module.home.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.android.volley.Request;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.entities.VideoColumnList;
import com.ralraren.zhqz.module.base.LazyListFragment;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;

/**
 * 音视频栏目Fragment
 * 
 */
public final class VideoColumnFragment2 extends LazyListFragment<VideoColumnList> {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with a null parent, so the layout's root attributes are not applied; the view
		// is returned as it is.
		View rootView = inflater.inflate(R.layout.video_column_list2, null);
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		((RelativeLayout) getView().findViewById(R.id.title_bar))
				.setBackgroundColor(0xffe5e5e5);

		refreshView = (PullToRefreshListView) getView().findViewById(
				R.id.video_column_list_view2);
		// Only pulling from the start is enabled, so a refresh is a pull-down gesture and there is
		// no pull-up gesture.
		refreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		refreshView.setAdapter(new VideoColumnAdapter2());
		loadData(true);
		refreshView.setOnItemClickListener(new VideoColumnItemClickListener(
				this));
	}

	@Override
	protected String getEmptyMessage() {
		return "栏目列表暂无内容";
	}

	@Override
	protected void loadPage(int page) {
		// The page number is appended raw as the p query parameter, so page 2 requests "?p=2";
		// fetchNoCache means every page, refreshes included, is requested from the server.
		RestClient.getInstance().fetchNoCache(
				new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl(
						"/qingzhou/recommend_video_classes/?p=" + page)),
				new VideoColumnCallback2(this));
	}
}
