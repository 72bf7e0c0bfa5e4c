/*
 * Passes each loaded page of the user's own bid entries to the list fragment's onDataLoaded, the
 * same way the all-entries callback does.
 */
package com.ralraren.zhqz.module.home.bid;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.BidList;
import com.ralraren.zhqz.net.ResultCallback;

final class BidMyListCallback extends ResultCallback<BidList> {

    final BidListFragment fragment;

    BidMyListCallback(BidListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(BidList result) {

        // 数据加载完成，更新列表
        fragment.onDataLoaded(result);
    }
}
