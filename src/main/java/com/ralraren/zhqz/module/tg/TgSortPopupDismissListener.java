/*
 * Returns TgListActivity's sort title to its normal state whenever the sort popup closes, however
 * it was dismissed.
 */
package com.ralraren.zhqz.module.tg;

import android.widget.PopupWindow;

final class TgSortPopupDismissListener implements PopupWindow.OnDismissListener {
    final TgListActivity activity;

    TgSortPopupDismissListener(TgListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        activity.sortTitle.setNormal();
    }
}
