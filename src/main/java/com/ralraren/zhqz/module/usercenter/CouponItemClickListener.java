/*
 * Handles taps on a coupon row. The list position is mapped through the fragment's getItemPosition
 * to an entry in the fragment's items. A usable coupon then opens the coupon detail screen, and a
 * used coupon with no rating yet opens the comment screen.
 */
package com.ralraren.zhqz.module.usercenter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.entities.TgOrderCouponsList;
import com.ralraren.zhqz.media.IntentNavigator;
import com.ralraren.zhqz.module.tg.CommentActivity;

final class CouponItemClickListener implements AdapterView.OnItemClickListener {

    final CouponListFragment fragment;

    CouponItemClickListener(CouponListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final TgOrderCouponsList entity = fragment.items.get(fragment.getItemPosition(position));
        if (entity.isUseable()) {
            // 使用
            IntentNavigator.startCouponsDetail(fragment.getActivity(), entity.id);
        } else if (entity.isUsed() && !entity.isRatinged()) {
            // The comment screen receives the coupon id, its tuanid and type 101, and is started
            // for result with request code 1013. Any other state leaves the tap with no effect.
            final Intent intent = new Intent(fragment.getActivity(), CommentActivity.class);
            intent.putExtra("intent_key", entity.id);
            intent.putExtra("intent_string", entity.tuanid);
            intent.putExtra("intent_type", 101);
            fragment.startActivityForResult(intent, 1013);
        }
    }
}
