/*
 * Handles the favorite toggle response by dismissing the loading dialog and flipping the detail's
 * local favorite flag and icon only on success. The server message is shown as a toast either way.
 */
package com.ralraren.zhqz.module.tg;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.net.ResultCallback;

final class FavoriteCallback extends ResultCallback<Base> {

    final TgDetailActivity activity;

    FavoriteCallback(TgDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Base result) {
        DialogUtils.dismissLoadingDialog();
        if (result.success()) {
            activity.detail.setFav(!activity.detail.isFav());
            activity.refreshFavIcon();
        }
        activity.showToast(result.message());
    }
}
