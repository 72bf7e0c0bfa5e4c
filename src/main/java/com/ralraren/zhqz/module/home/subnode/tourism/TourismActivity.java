/*
 * Shows a pull-to-refresh grid of scenic spots that are fetched from the server one page at a
 * time, and opens a detail screen when a cell is tapped. BaseGridActivity drives the paging by
 * calling loadPage. TourismResponseCallback then hands each page back through onDataLoaded, and
 * TourismItemClickListener handles taps.
 */
package com.ralraren.zhqz.module.home.subnode.tourism;

import android.os.Bundle;

import com.android.volley.Request;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.entities.Tourism;
import com.ralraren.zhqz.module.base.BaseGridActivity;

public class TourismActivity extends BaseGridActivity<Tourism> {
    TourismAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commom_gridview);
        getTitlebar().setTitle("旅游");

        // The grid and its adapter are set up before loadData(true) asks for the first page.
        refreshView = (PullToRefreshGridView) findViewById(R.id.grid_content);
        adapter = new TourismAdapter();
        refreshView.setAdapter(adapter);
        loadData(true);
        refreshView.setOnItemClickListener(new TourismItemClickListener(this));
    }

    @Override
    protected final String getEmptyMessage() {
        return "还未添加旅游数据，请查看其他";
    }

    @Override
    protected final void loadPage(int page) {
        // Fetches one page without cache and appends the page number straight to the query, so
        // page 2 requests spots?page=2.
        RestClient.getInstance().fetchNoCache(new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl("/qingzhou/spots?page=" + page)), new TourismResponseCallback(this));
    }
}
