/*
 * Shows a paged grid of training videos for one category, taking the category id and name from
 * intent extras. It builds the same request as GHVideoListActivity but draws rows with
 * VideoListAdapter. Responses go through VideoListCallback, and tapped videos play through
 * VideoResultClickListener.
 */
package com.ralraren.zhqz.module.gonghui.peixun;

import android.os.Bundle;
import android.text.TextUtils;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.InfoResult;
import com.ralraren.zhqz.module.base.BaseGridActivity;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;

/**
 * 工会培训视频列表
 */
public class TrainingVideoListActivity extends BaseGridActivity<InfoResult> {

	String categoryId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_news_grid);

		String name = getIntent().getStringExtra("intent_string");
		// If the name is absent or empty, the title falls back to the default.
		if(!TextUtils.isEmpty(name)){
			getTitlebar().setTitle(name);
		}else{
			getTitlebar().setTitle("视频点播");
		}

		refreshView = (PullToRefreshGridView) findViewById(R.id.gridview);
		refreshView.setAdapter(new VideoListAdapter());

		// This must be set before loadData, because loadPage reads it for every request.
		categoryId = getIntent().getStringExtra("intent_key");
		loadData(true);

		refreshView.setOnItemClickListener(new VideoResultClickListener(this));
	}

	@Override
	protected final void loadPage(int page) {
		RestClient.getInstance().fetchNoCache(ApiUrls.getInstance().ghArticlesRequest(page, categoryId), new VideoListCallback(this));
	}

	@Override
	protected final String getEmptyMessage() {
		return "暂无视频，请查看其他节目";
	}
}
