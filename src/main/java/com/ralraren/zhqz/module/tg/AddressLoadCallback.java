/*
 * Network callback for the address list that hands every TgAddress result, success or not,
 * unchanged to the activity's onDataLoaded.
 */
package com.ralraren.zhqz.module.tg;

import com.ralraren.zhqz.entities.TgAddress;
import com.ralraren.zhqz.net.ResultCallback;

final class AddressLoadCallback extends ResultCallback<TgAddress> {

    final TgAddressActivity activity;

    AddressLoadCallback(TgAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(TgAddress result) {
        activity.onDataLoaded(result);
    }
}
