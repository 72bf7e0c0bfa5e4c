/*
 * Shows the program list of one channel for one date. onViewCreated reads the channel id, date and
 * tab index that LivePlayPagerAdapter set, then loads the list, and LiveVideoCallback delivers the
 * result. Only the tab at index 1 also reloads itself through PeriodicRefreshTask on handler2.
 */
package com.ralraren.zhqz.module.home.live;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Request;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.module.base.LazyListFragment;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.entities.LiveVideoList;
import com.ralraren.zhqz.entities.RestEntity;

/**
 * 节目列表
 * 
 * 
 */
public final class LiveVideoListFragment extends LazyListFragment<LiveVideoList> {

	String channelId;
	String date;
	int pageIndex;
	Handler handler2 = new Handler();
	/**
	 * 60 * 1000 = 60000 ms between automatic reloads.
	 */
	int refreshIntervalMs = 60 * 1000;
	Runnable refreshTask = new PeriodicRefreshTask(this);
	/**
	 * Set in onResume and cleared in onPause. PeriodicRefreshTask checks it first, so a post still
	 * pending after a pause ends the chain instead of reloading.
	 */
	boolean active = true;

	// 供定时刷新任务调用
	static void reload(LiveVideoListFragment fragment) {
		fragment.loadData(true);
	}

    private boolean isSecondPage() {
        return 1 == pageIndex;
    }
	
	@Override
	protected void loadPage(int i) {
		RestClient restClient = RestClient.getInstance();
		ApiUrls.getInstance();
		String id = channelId;
		String day = date;
		RestEntity restEntity = new RestEntity(Request.Method.GET, ApiUrls.baseUrl((new StringBuilder()).append("/qingzhou/online_videos").append("?online_class_id=").append(id).append("&date=").append(day).toString()));
		restClient.fetchNoCache(restEntity, new LiveVideoCallback(this));
	}

	@Override
	protected String getEmptyMessage() {
		return "\u83b7\u53d6\u8282\u76ee\u5217\u8868\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5";
	}
	
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		return layoutInflater.inflate(R.layout.fragment_base_list,null);
	}

	public void onPause() {
		super.onPause();
		active = false;
	}

	public void onResume() {
		super.onResume();
		active = true;
		if(isSecondPage()){
			// Removing before posting keeps a single chain: the post from onViewCreated, or one
			// left over from before a pause, is dropped and replaced.
			handler2.removeCallbacks(refreshTask);
			handler2.postDelayed(refreshTask, refreshIntervalMs);
		}
	}

	public void onViewCreated(View view, Bundle bundle) {
		super.onViewCreated(view, bundle);
		channelId = getArguments().getString("intent_key");
		date = getArguments().getString("intent_string");
		pageIndex = getArguments().getInt("intent_key_second", 0);
		refreshView = (PullToRefreshListView) getView().findViewById(R.id.base_list_view);
		refreshView.setAdapter(new LiveVideoListAdapter());
		// Pull from start only, so the list refreshes by pulling down and never loads further
		// pages.
		refreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		loadData(true);
		if(isSecondPage()){
			handler2.postDelayed(refreshTask, refreshIntervalMs);
		}
	}
}
