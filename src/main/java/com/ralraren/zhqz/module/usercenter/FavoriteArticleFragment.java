/*
 * Shows the user's favorite articles as a paged pull-to-refresh list where each entry can be
 * opened or deleted. Pages come from myFavsRequest through FavoriteArticleLoadCallback into
 * onDataLoaded. A long press opens a confirm dialog whose listener resolves the index and calls
 * deleteFavorite, and FavoriteArticleDeleteCallback removes the item from the shared items list
 * once the server reports success. A tap opens the article through
 * FavoriteArticleItemClickListener, and all these helpers read this fragment's items and adapter
 * directly.
 */
package com.ralraren.zhqz.module.usercenter;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.InfoResult;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.module.base.LazyListFragment;
import com.ralraren.zhqz.module.user.CollectAdapter;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;

public final class FavoriteArticleFragment extends LazyListFragment<InfoResult> {

    AdapterView.OnItemClickListener itemClickListener = new FavoriteArticleItemClickListener(
            this);
    AdapterView.OnItemLongClickListener itemLongClickListener = new FavoriteArticleItemLongClickListener(
            this);

    /**
     * Receives the raw list-view position, not an items index; FavoriteArticleDeleteListener
     * converts it only when the user confirms.
     */
    void showDeleteDialog(int position) {
        new AlertDialog.Builder(getActivity()).setTitle("提醒").setMessage("是否要删除此条收藏?")
                .setPositiveButton("删除", new FavoriteArticleDeleteListener(this, position))
                .setNegativeButton("取消", null).create().show();
    }

    /**
     * The position must already be an index into items; the callback removes the item that was
     * there on success.
     */
    void deleteFavorite(int position) {
        // Resolves the entry whose id goes into the delete request; the callback built below reads
        // the same index right away, so both refer to the same item.
        InfoResult delResult = items.get(position);
        RestClient.getInstance().fetchNoCache(
                ApiUrls.getInstance().delFavRequest(delResult.id),
                new FavoriteArticleDeleteCallback(this, position));
    }

    @Override
    protected void loadPage(int page) {
        RestClient.getInstance().fetchOpt(
                ApiUrls.getInstance().myFavsRequest(page, ""),
                true,
                new FavoriteArticleLoadCallback(this));
    }

    @Override
    protected String getEmptyMessage() {
        return "您还没有收藏文章";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lazy_list, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshView = (PullToRefreshListView) getView().findViewById(R.id.lazy_list_view);
        refreshView.setAdapter(new CollectAdapter(getActivity()));
        refreshView.setBackgroundColor(0xffeeeeee);
        // A divider height of zero removes the separators between rows.
        refreshView.getRefreshableView().setDividerHeight(0);
        refreshView.setOnItemClickListener(itemClickListener);
        refreshView.getRefreshableView().setOnItemLongClickListener(itemLongClickListener);
        DialogUtils.showLoading(getActivity());
        // Starts the first page load after the loading dialog is up.
        loadData(true);
    }
}
