/*
 * Lists bid entries under two tabs, all entries and the user's own, with a button to write a new
 * one. loadPage picks the endpoint and callback from showMine, and both callbacks feed
 * onDataLoaded. initViews binds the views, installs a new BidAdapter and item listener, and loads
 * the first page; it runs when the view is created and again on each tab switch through
 * BidListClickListener. A successful return from BidWriteActivity under request code 1015 triggers
 * a fresh load.
 */
package com.ralraren.zhqz.module.home.bid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.BidList;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.module.base.TitledLazyFragment;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;

public final class BidListFragment extends TitledLazyFragment<BidList> {
    // 显示自己爆料
    boolean showMine = false;

    /* 适配器 */
    BidAdapter adapter;
    /** 切换到全部爆料 */
    private TextView allTab;
    /** 切换到我的爆料 */
    private TextView myTab;
    /** 添加爆料 */
    ImageView addButton;

    @Override
    protected final void loadPage(int page) {
        // Both endpoints take a zero-based p, so page 1 becomes p=0.
        if (!showMine) {
            RestClient.getInstance()
                      .fetchNoCache(new RestEntity(
                                        0,
                                        ApiUrls.getInstance()
                                               .baseUrl("/joke/list_joke?p=" + (page - 1))),
                                      new BidListCallback(this));
        } else {
            RestClient.getInstance()
                      .fetchNoCache(new RestEntity(
                                        0,
                                        ApiUrls.getInstance()
                                               .baseUrl("/user/joke_my?p=" + (page - 1))),
                                      new BidMyListCallback(this));
        }
    }

    @Override
    protected final String getEmptyMessage() {
        return "暂无爆料信息";
    }

    /**
     * A single listener is shared by both tabs and the add button and is created with the
     * fragment.
     */
    final View.OnClickListener clickListener = new BidListClickListener(this);

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 发布爆料成功
        if (resultCode == Activity.RESULT_OK && requestCode == 1015) {
            loadData(true);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bid_list, null);
    }

    /**
     * Must run after onCreateView because it looks up views through getView(); each call creates a
     * new adapter, dropping the rows shown before, and then reloads.
     */
    final void initViews() {
        // 绑定视图
        refreshView = (PullToRefreshListView) getView().findViewById(R.id.refresh_view);
        allTab = (TextView) getView().findViewById(R.id.all_tab);
        myTab = (TextView) getView().findViewById(R.id.my_tab);
        addButton = (ImageView) getView().findViewById(R.id.add_button);

        allTab.setOnClickListener(clickListener);
        myTab.setOnClickListener(clickListener);
        addButton.setOnClickListener(clickListener);

        adapter = new BidAdapter();
        refreshView.setAdapter(adapter);
        refreshView.setOnItemClickListener(new BidItemClickListener(this));
        loadData(true);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTitlebar("爆料");
        initViews();
    }

}
