/*
 * When the category popup closes, however it was dismissed, returns TgListActivity's category
 * title to its normal state.
 */
package com.ralraren.zhqz.module.tg;

import android.widget.PopupWindow;

final class TgCategoryPopupDismissListener implements PopupWindow.OnDismissListener {
    final TgListActivity activity;

    TgCategoryPopupDismissListener(TgListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        activity.categoryTitle.setNormal();
    }
}
