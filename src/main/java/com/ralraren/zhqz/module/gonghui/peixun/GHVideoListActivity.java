/*
 * Shows a paged grid of videos for one category, whose id and name arrive as intent extras. Each
 * page is fetched without cache and handed back through GHVideoListCallback to the base grid
 * activity's onDataLoaded. Tapping an item starts video playback through ResultClickListener.
 */
package com.ralraren.zhqz.module.gonghui.peixun;

import android.os.Bundle;
import android.text.TextUtils;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.InfoResult;
import com.ralraren.zhqz.module.base.BaseGridActivity;
import com.ralraren.zhqz.module.home.video.InfoResultAdapter;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;

/**
 * 工会培训视频列表
 */
public class GHVideoListActivity extends BaseGridActivity<InfoResult> {

	String categoryId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_news_grid);

		String name = getIntent().getStringExtra("intent_string");
		// If the name is missing or empty, the title falls back to a fixed default.
		if(!TextUtils.isEmpty(name)){
			getTitlebar().setTitle(name);
		}else{
			getTitlebar().setTitle("视频点播");
		}

		refreshView = (PullToRefreshGridView) findViewById(R.id.gridview);
		refreshView.setAdapter(new InfoResultAdapter());

		// categoryId must be read before loadData, because loadPage uses it to build each page
		// request.
		categoryId = getIntent().getStringExtra("intent_key");
		loadData(true);

		refreshView.setOnItemClickListener(new ResultClickListener(this));
	}

	@Override
	protected final void loadPage(int page) {
		RestClient.getInstance().fetchNoCache(ApiUrls.getInstance().ghArticlesRequest(page, categoryId), new GHVideoListCallback(this));
	}

	@Override
	protected final String getEmptyMessage() {
		return "暂无视频，请查看其他节目";
	}
}
