/*
 * Shows the video column tree in an expandable list that only refreshes by pulling down.
 * onViewCreated builds the adapter, attaches it together with the refresh listener, then requests
 * the columns. VideoColumnCallback fills the adapter and ends the refresh. Every pull-down calls
 * loadColumns again.
 */
package com.ralraren.zhqz.module.home.video;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Request;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.entities.RestEntity;

public final class VideoColumnFragment extends Fragment {
    PullToRefreshExpandableListView listView;
    VideoColumnAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fm_expandlistview, null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter and listView are assigned before loadColumns, because VideoColumnCallback
        // writes into fragment.adapter and calls fragment.listView.
        adapter = new VideoColumnAdapter(getActivity());
        listView = (PullToRefreshExpandableListView) getView().findViewById(R.id.list_content);
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);// 设置仅支持下拉刷新
        // Removing the built-in group indicator leaves only the arrow that VideoColumnAdapter
        // draws in each group row.
        listView.getRefreshableView().setGroupIndicator(null);
        listView.getRefreshableView().setAdapter(adapter);
        listView.setOnRefreshListener(new VideoColumnRefreshListener(this));
        loadColumns();
    }

    protected final void loadColumns() {
        // Every call fetches the whole column list again without cache, and the callback replaces
        // the groups with the result.
        RestClient.getInstance().fetchNoCache(new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl("/qingzhou/video_class.r?page=&recommend=0")), new VideoColumnCallback(this));
    }
}
