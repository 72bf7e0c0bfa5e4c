/*
 * Fragment showing the hot group-buy list under a title bar with a search button. onViewCreated
 * wires a pull-to-refresh list with a header image, a TgTuanAdapter and an item click handler,
 * then shows a loading dialog and starts the first load. Each loadPage sends one uncached GET for
 * the hot list. Its HotListCallback toggles the header image and hands the result to the base
 * fragment's onDataLoaded.
 */
package com.ralraren.zhqz.module.tg;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.android.volley.Request;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.entities.TgListEntity;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.module.base.TitledLazyFragment;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;

public final class TgHotListFragment extends TitledLazyFragment<TgListEntity> {

    ImageView headerImage;
    TgTuanAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hot_list, null);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTitlebar("团购");
        titlebar.setRightButton(R.drawable.icon_tg_search, headerClickListener);
        refreshView = (PullToRefreshListView) getView().findViewById(R.id.tg_list_view);
        View listHeaderView = getActivity().getLayoutInflater().inflate(R.layout.header_tg_list, null);
        headerImage = (ImageView) listHeaderView.findViewById(R.id.header_image);
        // The header is added before the adapter is set, which older ListView versions require.
        refreshView.getRefreshableView().addHeaderView(listHeaderView);
        adapter = new TgTuanAdapter(getActivity());
        refreshView.setAdapter(adapter);
        // Only pull-down refresh is enabled; there is no pull-up loading of further pages.
        refreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        refreshView.getRefreshableView().setDivider(new ColorDrawable(-3618616));
        refreshView.getRefreshableView().setDividerHeight(2);
        refreshView.setOnItemClickListener(itemClickListener);
        DialogUtils.showLoading(getActivity());
        loadData(true);
    }

    @Override
    protected final String getEmptyMessage() {
        return "暂无团购内容";
    }

    /**
     * The page number is not part of the URL, so every call requests the same list.
     */
    @Override
    protected final void loadPage(int p) {
        RestClient client = RestClient.getInstance();
        ApiUrls.getInstance();
        String.valueOf(page);
        client.fetchNoCache(new RestEntity(Request.Method.GET, ApiUrls.urlWithFlag("/mtuan/list_hot_tuan.r", false)), new HotListCallback(this));
    }

    /**
     * Both listeners are created as field initializers, so they exist before onViewCreated
     * attaches them.
     */
    View.OnClickListener headerClickListener = new HeaderClickListener(this);

    AdapterView.OnItemClickListener itemClickListener = new ItemClickListener(this);
}
