/*
 * Hands each loaded page of bus entries straight to the list fragment's onDataLoaded, with no
 * check on the result here.
 */
package com.ralraren.zhqz.module.home.bus;

import com.ralraren.zhqz.entities.BusEntity;
import com.ralraren.zhqz.net.ResultCallback;

final class BusLoadCallback extends ResultCallback<BusEntity> {

    final BusListFragment fragment;

    BusLoadCallback(BusListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(BusEntity result) {

        // 刷新视图
        fragment.onDataLoaded(result);
    }

}
