/*
 * Network callback for an address removal request; it ends the loading state started before the
 * request and reports the outcome on the address screen.
 */
package com.ralraren.zhqz.module.tg;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.net.ResultCallback;

final class AddressRemoveCallback extends ResultCallback<Base> {

    final TgAddressActivity activity;

    AddressRemoveCallback(TgAddressActivity activity) {
        this.activity = activity;
    }

    /**
     * The message shows either way; only a success reloads the list.
     */
    @Override
    public final void onResult(Base result) {
        // Dismissed first, so the spinner goes even when the removal failed.
        DialogUtils.dismissLoadingDialog();
        activity.showToast(result.message());
        if (result.success()) {
            TgAddressActivity.reloadList(activity);
        }
    }
}
