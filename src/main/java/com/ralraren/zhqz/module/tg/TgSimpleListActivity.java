/*
 * Plain paged list of group buys in one of two modes set by the intent_type extra: 101 searches by
 * keyword and 102 lists one shop's deals. Each loadPage builds the matching uncached GET with the
 * page number and hands the result to TgSimpleListCallback. onCreate sets the title by mode, binds
 * a TgTuanAdapter and starts the first load.
 */
package com.ralraren.zhqz.module.tg;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.android.volley.Request;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.entities.TgListEntity;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.module.base.BaseListActivity;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;

public class TgSimpleListActivity extends BaseListActivity<TgListEntity> {

    /**
     * 101 is the keyword search mode, and it is the default when the intent carries no type.
     */
    private int listType = 101;
    private String shopId;
    private String keyword;

    TgTuanAdapter adapter;
    LinearLayout loadingLayout;

    @Override
    protected final void loadPage(int p) {
        RestEntity entity = null;
        // Any listType other than 101 or 102 leaves entity null.
        if (listType == 101) {
            ApiUrls.getInstance();
            // keyword is encoded into the query; shopId goes as it is. p is the page the
            // base class asks for.
            entity = new RestEntity(Request.Method.GET, ApiUrls.urlWithFlag("/mtuan/search_mtuan.r?keyword=" + Uri.encode(keyword) + "&p=" + p, false));
        } else if (listType == 102) {
            ApiUrls.getInstance();
            entity = new RestEntity(Request.Method.GET, ApiUrls.urlWithFlag("/shop/shop_tuans.r?shopid=" + shopId + "&p=" + p, false));
        }
        RestClient.getInstance().fetchNoCache(entity, new TgSimpleListCallback(this));
    }

    @Override
    protected final String getEmptyMessage() {
        return getString(R.string.base_empty_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_simple_list);
        // The intent_key extra is read as the shop id in every mode and, for type 101, read again
        // as the keyword.
        shopId = getIntent().getStringExtra("intent_key");
        listType = getIntent().getIntExtra("intent_type", 101);
        if (listType == 101) {
            keyword = getIntent().getStringExtra("intent_key");
            // The title is the search hint text followed by the keyword.
            getTitlebar().setTitle(getString(R.string.map_search_hint) + keyword);
        } else if (listType == 102) {
            getTitlebar().setTitle(R.string.tg_tuans);
        }
        loadingLayout = (LinearLayout) findViewById(R.id.tg_simple_loading);
        refreshView = (PullToRefreshListView) findViewById(R.id.tg_list_view);
        // The in-layout loading view is hidden, and the loading dialog shown below is used
        // instead.
        loadingLayout.setVisibility(View.GONE);
        adapter = new TgTuanAdapter(this);
        refreshView.setAdapter(adapter);
        refreshView.getRefreshableView().setDivider(new ColorDrawable(getResources().getColor(R.color.list_divider)));
        refreshView.getRefreshableView().setDividerHeight(3);
        refreshView.setOnItemClickListener(new TgSimpleItemClickListener(this));

        DialogUtils.showLoading(this);
        loadData(true);
    }
}
