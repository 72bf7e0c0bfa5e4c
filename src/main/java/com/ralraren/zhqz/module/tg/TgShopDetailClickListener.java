/*
 * Opens ShopDetailActivity with commentParent.shopid under "intent_key". The field is read at tap
 * time, so it follows whatever CommentListCallback last stored.
 */
package com.ralraren.zhqz.module.tg;

import android.content.Intent;
import android.view.View;

import com.ralraren.zhqz.module.tg.shop.ShopDetailActivity;

final class TgShopDetailClickListener implements View.OnClickListener {
    final CommentListActivity activity;

    TgShopDetailClickListener(CommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, ShopDetailActivity.class);
        intent.putExtra("intent_key", activity.commentParent.shopid);
        activity.startActivity(intent);
    }
}
