/*
 * Passes each loaded page of all bid entries to the list fragment's onDataLoaded, without
 * inspecting the result here.
 */
package com.ralraren.zhqz.module.home.bid;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.BidList;
import com.ralraren.zhqz.net.ResultCallback;

final class BidListCallback extends ResultCallback<BidList> {
    final BidListFragment fragment;

    BidListCallback(BidListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(BidList result) {

        // 数据加载完成，更新列表
        fragment.onDataLoaded(result);
    }
}
