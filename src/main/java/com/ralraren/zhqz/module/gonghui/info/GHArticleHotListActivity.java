/*
 * Lists hot union articles page by page in a pull-to-refresh list. onCreate builds the list and
 * its adapter, shows a loading dialog and calls loadData(true). loadPage fetches one page, with
 * the page number in the query, and ArticleHotResultCallback receives it. Taps go to
 * ArticleHotItemClickListener, and a matching activity result triggers a fresh load.
 */
package com.ralraren.zhqz.module.gonghui.info;

import android.content.Intent;
import android.os.Bundle;

import com.android.volley.Request;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.InfoResult;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.module.base.BaseListActivity;
import com.ralraren.zhqz.module.home.info.InfoListAdapter;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.media.DialogUtils;

public class GHArticleHotListActivity extends BaseListActivity<InfoResult> {
    InfoListAdapter adapter;

    @Override
    protected final void loadPage(int page) {
        // The request skips the cache, so every page load and pull-to-refresh asks the server
        // again.
        RestClient.getInstance().fetchNoCache(new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl("/gh/get_hot_article.r?page=" + page)), new ArticleHotResultCallback(this));
    }

    @Override
    protected final String getEmptyMessage() {
        return "\u5de5\u4f1a\u6587\u7ae0\u6682\u65e0\u5185\u5bb9";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return for request code 1016 reloads the list; any other result leaves
        // it unchanged.
        if (resultCode == RESULT_OK && requestCode == 1016) {
            loadData(true);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.layout_base_listview_pull);
        getTitlebar().setTitle("\u5de5\u4f1a\u6587\u7ae0");
        refreshView = (PullToRefreshListView) findViewById(R.id.base_listView);
        adapter = new InfoListAdapter(this);
        refreshView.setAdapter(adapter);
        refreshView.setOnItemClickListener(new ArticleHotItemClickListener(this));
        // The loading dialog goes up before the first load starts.
        DialogUtils.showLoading(this);
        loadData(true);
    }
}
