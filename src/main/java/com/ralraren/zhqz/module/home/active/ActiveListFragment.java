/*
 * Lists activities page by page on a pull-to-refresh list. onViewCreated sets the title and
 * attaches ActiveListAdapter and ActiveItemClickListener. It then calls loadData(true) for the
 * first load. The base fragment calls loadPage with a page number. Each page is an uncached GET,
 * and its response goes through ActiveListCallback back into onDataLoaded.
 */
package com.ralraren.zhqz.module.home.active;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Request;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.entities.ActiveList;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.module.base.TitledLazyFragment;

public final class ActiveListFragment extends TitledLazyFragment<ActiveList> {

    @Override
    protected final String getEmptyMessage() {
        // Shown by the base fragment when a load yields no activities.
        return "暂无活动内容";
    }

    @Override
    protected final void loadPage(int page) {
        RestClient restClient = RestClient.getInstance();
        ApiUrls.getInstance();
        // The page number goes into the query as p, so each call fetches exactly one page of the
        // list.
        restClient.fetchNoCache(
                new RestEntity(Request.Method.GET, ApiUrls.baseUrl("/qingzhou/activity_list?p=" + page)),
                new ActiveListCallback(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_active, null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTitlebar("活动");
        refreshView = (PullToRefreshListView) getView().findViewById(R.id.list);
        refreshView.setAdapter(new ActiveListAdapter());
        refreshView.setOnItemClickListener(new ActiveItemClickListener(this));
        // Loading starts only after the adapter and listener are attached, so the first results
        // have somewhere to go.
        loadData(true);
    }
}
