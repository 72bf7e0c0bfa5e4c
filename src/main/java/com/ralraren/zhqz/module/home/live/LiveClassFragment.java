/*
 * Lists live channels page by page. onViewCreated reads channelType from the arguments, installs
 * an adapter and a click listener that both use it, then starts loading. Each loadPage sends an
 * uncached GET, and LiveClassCallback passes the result back into onDataLoaded.
 */
package com.ralraren.zhqz.module.home.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.android.volley.Request;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.module.base.LazyListFragment;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.entities.LiveEntity;
import com.ralraren.zhqz.entities.RestEntity;

/**
 * 直播/广播的Fragment
 * 
 * 
 */
public final class LiveClassFragment extends LazyListFragment<LiveEntity> {

	/**
	 * 1：广播
	 * 其他：视频直播
	 */
	int channelType = 1;

	@Override
	protected void loadPage(int i) {
		RestClient restClient = RestClient.getInstance();
		ApiUrls.getInstance();
		int type = channelType;
		// The path is /qingzhou/online_list?is_audio=<channelType>&p=<page>; channelType 1 and
		// page 2 give is_audio=1&p=2, which ApiUrls.baseUrl then resolves.
		restClient.fetchNoCache(new RestEntity(Request.Method.GET, ApiUrls.baseUrl((new StringBuilder())
				.append("/qingzhou/online_list?is_audio=").append(type).append("&p=").append(i).toString())),
				new LiveClassCallback(this));
	}

	@Override
	protected String getEmptyMessage() {
		return "\u6682\u65e0\u8be5\u7c7b\u578b\u8282\u76ee";
	}

	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		return layoutInflater.inflate(R.layout.fragment_base_list, null);
	}

	public void onViewCreated(View view, Bundle bundle) {
		super.onViewCreated(view, bundle);
		// This must run before the adapter and listener are built, since both take channelType; a
		// missing key makes Bundle.getInt return 0, which counts as not 1.
		channelType = getArguments().getInt("intent_key");
		RelativeLayout layout = (RelativeLayout) getView().findViewById(R.id.base_list_layout);
		layout.setBackgroundColor(0xffeeeeee);
		refreshView = (PullToRefreshListView) getView().findViewById(R.id.base_list_view);
		refreshView.setAdapter(new LiveClassAdapter(channelType));
		refreshView.setOnItemClickListener(new LiveClassItemClickListener(this));
		loadData(true);
	}
}
