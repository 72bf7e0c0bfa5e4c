/*
 * Lists the articles of one category, whose id comes from the fragment arguments set by
 * InfoPagerAdapter. onViewCreated wires the pull-to-refresh list and adapter and starts the first
 * load. The base class then calls loadPage, and InfoListCallback feeds each result back. Item taps
 * go through InfoItemClickListener. Results from started screens either reload the whole list or
 * replace one edited item.
 */
package com.ralraren.zhqz.module.home.info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Request;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.InfoResult;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.module.base.LazyListFragment;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;

/**
 * 资讯分类列表页
 */
public final class InfoListFragment extends LazyListFragment<InfoResult> {

    /**
     * Also read by InfoItemClickListener, which refreshes it after marking an item as read.
     */
    InfoListAdapter listAdapter;

    private String categoryId;

    @Override
    protected final void loadPage(int pageNum) {
        RestClient.getInstance().fetchOpt(
                new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl("/qingzhou/articles.r?page=" + pageNum + "&cid=" + categoryId)), true,
                new InfoListCallback(this));
    }

    @Override
    protected final String getEmptyMessage() {
        return "没有此类型的内容，请稍后重试";
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Request code 1002 reloads from the first page and scrolls the list back to the top,
            // so the refreshed list is not left at an old offset.
            if (requestCode == 1002) {
                DialogUtils.showLoading(getActivity());
                DialogUtils.showLoading(getActivity());
                loadData(true);
                refreshView.getRefreshableView().setSelection(0);
            } else if (requestCode == 1001) {
                // Code 1001 returns an updated article and its index. The item at that index is
                // replaced in place, and a missing index, read as -1, leaves the list unchanged.
                InfoResult result = (InfoResult) data.getSerializableExtra("intent_entity");
                int pos = data.getIntExtra("intent_key", -1);
                if (-1 != pos) {
                    items.remove(pos);
                    items.add(pos, result);
                    getAdapter().notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout_ attributes on the root are not applied.
        return inflater.inflate(R.layout.fragment_category_detail, null);
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshView = (PullToRefreshListView) view.findViewById(R.id.category_detail_list);
        // Must be set before loadData below, because loadPage puts it into the cid parameter.
        categoryId = getArguments().getString("intent_key");

        listAdapter = new InfoListAdapter(getActivity());
        refreshView.setAdapter(listAdapter);

        DialogUtils.showLoading(getActivity());
        loadData(true);
        refreshView.setBackgroundColor(0xffeeeeee);
        refreshView.getRefreshableView().setDividerHeight(0);
        refreshView.setOnItemClickListener(new InfoItemClickListener(this));
    }

}
