/*
 * Shows every video column as an expandable list that reloads on pull-down. loadColumns fetches
 * the full column list without cache. ColumnListCallback then writes the result into adapter and
 * ends the refresh, and ColumnRefreshListener calls loadColumns again on each pull.
 */
package com.ralraren.zhqz.module.gonghui.peixun;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Request;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;

/**
 * 视频点播全部频道fragment
 */
public final class VideoColumnFragment extends Fragment {

	PullToRefreshExpandableListView listView;
	/**
	 * Both fields are set in onViewCreated before the first loadColumns call. ColumnListCallback
	 * reads them when a response arrives.
	 */
	VideoColumnAdapter adapter;

	protected final void loadColumns() {
		RestClient.getInstance().fetchNoCache(new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl("/gh/video_class.r?page=&recommend=0")), new ColumnListCallback(this));
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
	                         Bundle bundle) {
		View view = layoutInflater.inflate(R.layout.video_column_listview, null);

		return view;
	}


	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		adapter = new VideoColumnAdapter(getActivity());
		listView = (PullToRefreshExpandableListView) getView().findViewById(R.id.expandable_list);
		listView.setMode(Mode.PULL_FROM_START);
		// Removing the default group indicator leaves the arrow in each group row as the only
		// expand cue.
		listView.getRefreshableView().setGroupIndicator(null);
		listView.getRefreshableView().setAdapter(adapter);

		listView.setOnRefreshListener(new ColumnRefreshListener(this));

		loadColumns();

	}

}
