/*
 * A lazily loaded pull-to-refresh list that pages through a server FAQ list, filtered by audience
 * and by a numeric type read from the fragment arguments. onViewCreated binds the list view,
 * adapter and item click listener, shows a loading dialog and asks for the first load. loadPage
 * builds the GET URL for one page and hands the reply to XlzxMineCallback, which passes it back to
 * onDataLoaded in the base class. refresh repeats the same first-load call.
 */
package com.ralraren.zhqz.module.gonghui.xlzx.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Request;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralraren.zhqz.App;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.UserSession;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.entities.XlzxMineEntity;
import com.ralraren.zhqz.module.base.LazyListFragment;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.prefs.SettingsStore;
import com.ralraren.zhqz.media.DialogUtils;

public final class XlzxMineFragment extends LazyListFragment<XlzxMineEntity> {
    int type;
    private MineListAdapter adapter;

    @Override
    protected final void loadPage(int page) {
        UserSession.getInstance();
        // The for parameter is d when the stored user is a doctor and u otherwise; for example, a
        // doctor on type 2, page 1 requests for=d&type=2&p=1.
        String times = SettingsStore.getInstance().getUser().isDoctor() ? "d" : "u";
        String lx    = String.valueOf(type);

        RestClient.getInstance().fetchNoCache(new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl("/faq/get_faq_list?for=" + times + "&type=" + lx + "&p=" + page)), new XlzxMineCallback(this));
    }

    @Override
    protected final String getEmptyMessage() {
        return "暂无此类型的数据";
    }

    /**
     * Makes the same loadData(true) call as the initial load in onViewCreated.
     */
    public final void refresh() {
        this.loadData(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_xlzx_list, null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refreshView = (PullToRefreshListView) getView().findViewById(R.id.list);
        // type must be set before loadData runs below, because loadPage puts it into the URL; if
        // there is no int under intent_key, getInt returns 0.
        type = getArguments().getInt("intent_key");

        refreshView.setBackgroundColor(0xfff3f3f3);
        adapter = new MineListAdapter();
        adapter.context = App.getInstance().getApplicationContext();
        refreshView.setAdapter(adapter);
        refreshView.setOnItemClickListener(new XlzxMineItemClickListener(this));

        DialogUtils.showLoading(getActivity());
        this.loadData(true);
    }

}
