/*
 * Forwards each loaded page of comments unchanged to BidDetailActivity.onDataLoaded, without
 * checking for success here.
 */
package com.ralraren.zhqz.module.home.bid;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.CommentList;
import com.ralraren.zhqz.net.ResultCallback;

final class BidCommentListCallback extends ResultCallback<CommentList> {
    final BidDetailActivity activity;

    BidCommentListCallback(BidDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(CommentList result) {
        // 数据加载完毕
        activity.onDataLoaded(result);
    }
}
