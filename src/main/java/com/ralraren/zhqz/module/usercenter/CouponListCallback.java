/*
 * Passes each parsed coupon page response straight to the fragment's onDataLoaded, without
 * dismissing any dialog.
 */
package com.ralraren.zhqz.module.usercenter;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.TgOrderCouponsList;
import com.ralraren.zhqz.net.ResultCallback;

final class CouponListCallback extends ResultCallback<TgOrderCouponsList> {

    final CouponListFragment fragment;

    CouponListCallback(CouponListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(TgOrderCouponsList result) {
        fragment.onDataLoaded(result);
    }
}
