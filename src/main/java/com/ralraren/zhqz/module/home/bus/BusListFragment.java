/*
 * Shows a pull-to-refresh list of bus entries, each of which opens its detail picture when tapped.
 * onViewCreated sets the title, installs a BusAdapter and BusItemClickListener, then loads the
 * first page; loadPage requests each page and BusLoadCallback hands the result to onDataLoaded.
 */
package com.ralraren.zhqz.module.home.bus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.BusEntity;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.module.base.TitledLazyFragment;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;

/**
 * 公交列表页面
 */
public final class BusListFragment extends TitledLazyFragment<BusEntity> {

    @Override
    protected final void loadPage(int page) {
        // Unlike the bid lists, the page number is sent unchanged, so page 1 requests p=1.
        RestClient.getInstance()
                  .fetchNoCache(new RestEntity(
                                    0,
                                    ApiUrls.getInstance().baseUrl("/qingzhou/buses?p=" + page)),
                                  new BusLoadCallback(this));
    }

    @Override
    protected final String getEmptyMessage() {
        return "暂无公交信息";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list_simple, null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTitlebar("公交");
        // refreshView has to be assigned here, before loadData runs below.
        refreshView = (PullToRefreshListView) getView().findViewById(R.id.refresh_view);
        refreshView.setAdapter(new BusAdapter());
        refreshView.setOnItemClickListener(new BusItemClickListener(this));

        loadData(true);
    }

}
