/*
 * Shows the user's favorite shops as a paged pull-to-refresh list. Pages are requested by loadPage
 * and delivered through ShopEntityCallback. A long press leads to showDeleteDialog, and confirming
 * runs deleteFavorite, which shows the loading dialog and sends the delete request with a
 * ShopDeleteCallback holding the entity. When the detail screen opened with request code 1020
 * returns with the shop no longer a favorite, onActivityResult drops that row by index.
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
import com.ralraren.zhqz.entities.ShopDetail;
import com.ralraren.zhqz.entities.ShopListEntity;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.module.base.LazyListFragment;
import com.ralraren.zhqz.module.user.ShopListAdapter;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;

public final class ShopFavoriteFragment extends LazyListFragment<ShopListEntity> {

    AdapterView.OnItemClickListener itemClickListener = new ShopItemClickListener(this);
    AdapterView.OnItemLongClickListener itemLongClickListener = new ShopItemLongClickListener(this);

    /**
     * The entity, not a position, is passed on, so the confirm button acts on the same object even
     * if the list changes while the dialog is open.
     */
    void showDeleteDialog(ShopListEntity entity) {
        new AlertDialog.Builder(getActivity()).setTitle("提醒").setMessage("是否要删除此条收藏?")
                .setPositiveButton("删除", new ShopDeleteClickListener(this, entity))
                .setNegativeButton("取消", null).create().show();
    }

    /**
     * Shows the loading dialog before the request; ShopDeleteCallback receives the server's answer
     * for this entity.
     */
    void deleteFavorite(ShopListEntity entity) {
        DialogUtils.showLoading(getActivity());
        RestClient.getInstance().fetchNoCache(
                ApiUrls.getInstance().delShopFavRequest(entity.id),
                new ShopDeleteCallback(this, entity));
    }

    @Override
    protected void loadPage(int page) {
        // The server pages from zero while loadPage counts from one, so page 1 produces
        // "&action=shop&p=0" and page 3 produces "&p=2".
        StringBuilder requestBuilder = new StringBuilder();
        requestBuilder.append(String.valueOf(ApiUrls.getInstance().urlWithFlag("/user/my_fav.r", true)));
        requestBuilder.append("&action=shop");
        requestBuilder.append("&p=").append(page - 1);
        RestEntity entity = new RestEntity(Request.Method.GET, requestBuilder.toString());
        // Uses the no-cache fetch, so each page reflects the current favorites instead of a stored
        // response.
        RestClient.getInstance().fetchNoCache(entity, new ShopEntityCallback(this));
    }

    @Override
    protected String getEmptyMessage() {
        return getString(R.string.my_nofav_shop_message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the detail screen reports whether the shop is still a favorite
        if (Activity.RESULT_OK == resultCode && requestCode == 1020) {
            // Expects the result intent to carry the shop detail under "intent_entity" and the row
            // index under "intent_key_second".
            ShopDetail shopDetail = (ShopDetail) data.getSerializableExtra("intent_entity");
            if (!shopDetail.isFav()) {
                // getIntExtra returns an int, so this call selects List.remove(int) and removes by
                // position, not by object; the index must still match the row the detail screen
                // was opened from.
                items.remove(data.getIntExtra("intent_key_second", -1));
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
        refreshView.setAdapter(new ShopListAdapter(getActivity()));
        // Both listeners are attached to the inner ListView here rather than to the
        // pull-to-refresh wrapper.
        refreshView.getRefreshableView().setOnItemClickListener(itemClickListener);
        refreshView.getRefreshableView().setOnItemLongClickListener(itemLongClickListener);
        // The loading dialog goes up before the first loadData(true) call.
        DialogUtils.showLoading(getActivity());
        loadData(true);
    }
}
