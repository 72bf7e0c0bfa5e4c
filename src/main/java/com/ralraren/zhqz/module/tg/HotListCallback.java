/*
 * Receives the hot list response and shows the list header image only when data is non-null and
 * non-empty. It then passes the result to the fragment's common loading path.
 */
package com.ralraren.zhqz.module.tg;

import android.view.View;

import com.ralraren.zhqz.entities.TgListEntity;
import com.ralraren.zhqz.net.ResultCallback;

final class HotListCallback extends ResultCallback<TgListEntity> {

    final TgHotListFragment fragment;

    HotListCallback(TgHotListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(TgListEntity result) {
        if (result.data != null && result.data.size() > 0) {
            fragment.headerImage.setVisibility(View.VISIBLE);
        } else {
            fragment.headerImage.setVisibility(View.GONE);
        }
        fragment.onDataLoaded(result);
    }
}
