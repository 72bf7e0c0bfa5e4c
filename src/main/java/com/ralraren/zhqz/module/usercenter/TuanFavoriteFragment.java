/*
 * Shows the user's favorite group-buy items as a paged pull-to-refresh list. Pages are requested
 * by loadPage and arrive through TuanFavoriteLoadCallback, which dismisses the loading dialog and
 * calls onDataLoaded. Deleting runs long press, showDeleteDialog, TuanFavoriteDeleteListener,
 * deleteFavorite and TuanFavoriteDeleteCallback, which removes the entity by object on success. A
 * tap opens the detail screen for result 1019 with the row index, and onActivityResult uses that
 * index to drop the row if the item is no longer a favorite.
 */
package com.ralraren.zhqz.module.usercenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.android.volley.Request;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.entities.TgDetail;
import com.ralraren.zhqz.entities.TgListEntity;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.module.base.LazyListFragment;
import com.ralraren.zhqz.module.tg.TgTuanAdapter;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;

public final class TuanFavoriteFragment extends LazyListFragment<TgListEntity> {

    AdapterView.OnItemClickListener itemClickListener = new TuanFavoriteItemClickListener(this);

    AdapterView.OnItemLongClickListener itemLongClickListener = new TuanFavoriteItemLongClickListener(
            this);

    /**
     * Receives the entity already resolved by the long-press listener, so no position conversion
     * is needed here.
     */
    void showDeleteDialog(TgListEntity entity) {
        new AlertDialog.Builder(getActivity()).setTitle("提醒").setMessage("是否要删除此条收藏?")
                .setPositiveButton("删除", new TuanFavoriteDeleteListener(this, entity))
                .setNegativeButton("取消", null).create().show();
    }

    void deleteFavorite(TgListEntity entity) {
        // The loading dialog shown here is dismissed by TuanFavoriteDeleteCallback when the server
        // answers.
        DialogUtils.showLoading(getActivity());
        RestClient.getInstance().fetchNoCache(
                ApiUrls.getInstance().delTuanFavRequest(entity.id),
                new TuanFavoriteDeleteCallback(this, entity));
    }

    @Override
    protected void loadPage(int page) {
        // The server pages from zero while loadPage counts from one: page 1 produces
        // "&action=tuan&p=0" and page 2 produces "&p=1".
        StringBuilder requestBuilder = new StringBuilder();
        requestBuilder.append(String.valueOf(ApiUrls.getInstance().urlWithFlag("/user/my_fav.r", true)));
        requestBuilder.append("&action=tuan");
        requestBuilder.append("&p=").append(page - 1);
        RestEntity entity = new RestEntity(Request.Method.GET, requestBuilder.toString());
        // The no-cache fetch keeps a page from showing a stored response that still lists items
        // deleted since.
        RestClient.getInstance().fetchNoCache(entity, new TuanFavoriteLoadCallback(this));
    }

    @Override
    protected String getEmptyMessage() {
        return getString(R.string.my_nofav_tuan_message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the detail screen reports whether the item is still a favorite
        if (Activity.RESULT_OK == resultCode && requestCode == 1019) {
            TgDetail detail = (TgDetail) data.getSerializableExtra("intent_entity");
            if (!detail.isFav()) {
                // The int from getIntExtra selects List.remove(int), so this removes by position:
                // the realPosition the click listener stored under "intent_key_second".
                this.items.remove(data.getIntExtra("intent_key_second", -1));
                getAdapter().notifyDataSetChanged();
            }
        }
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
        refreshView.setAdapter(new TgTuanAdapter(getActivity()));
        refreshView.setOnItemClickListener(itemClickListener);
        refreshView.getRefreshableView().setOnItemLongClickListener(itemLongClickListener);
        // The loading dialog goes up before the first load and is dismissed by
        // TuanFavoriteLoadCallback.
        DialogUtils.showLoading(getActivity());
        loadData(true);
    }
}
