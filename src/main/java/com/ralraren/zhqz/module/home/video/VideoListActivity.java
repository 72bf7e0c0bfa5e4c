/*
 * Lists the videos of one column in a paged pull-to-refresh grid. It reads the column id and name
 * from the launching intent. BaseGridActivity then drives paging through loadPage,
 * InfoResultCallback returns each page, and InfoResultItemClickListener handles taps.
 */
package com.ralraren.zhqz.module.home.video;

import android.os.Bundle;
import android.text.TextUtils;

import com.android.volley.Request;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.entities.InfoResult;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.module.base.BaseGridActivity;

public class VideoListActivity extends BaseGridActivity<InfoResult> {
    String key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commom_gridview);

        // The name comes from VideoColumnClickListener. An empty or missing name falls back to the
        // default video-on-demand title.
        String name = getIntent().getStringExtra("intent_string");
        if (!TextUtils.isEmpty(name)) {
            getTitlebar().setTitle(name);
        } else {
            getTitlebar().setTitle("视频点播");
        }

        refreshView = (PullToRefreshGridView) findViewById(R.id.grid_content);
        refreshView.setAdapter(new InfoResultAdapter());
        // key must be set before loadData(true), because loadPage puts it into the query.
        key = getIntent().getStringExtra("intent_key");
        loadData(true);
        refreshView.setOnItemClickListener(new InfoResultItemClickListener(this));
    }

    @Override
    protected final String getEmptyMessage() {
        return "暂无视频，请查看其他节目";
    }

    @Override
    protected final void loadPage(int page) {
        // Example: page 1 with key 12 requests articles.r?page=1&vid=12, without cache.
        RestClient.getInstance().fetchNoCache(new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl("/qingzhou/articles.r?page=" + page + "&vid=" + key)), new InfoResultCallback(this));
    }
}
