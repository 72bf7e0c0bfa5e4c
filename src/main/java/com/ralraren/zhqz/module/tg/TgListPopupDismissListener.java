/*
 * Returns TgListActivity's area title to its normal state whenever the popup it is attached to
 * closes.
 */
package com.ralraren.zhqz.module.tg;

import android.widget.PopupWindow;

final class TgListPopupDismissListener implements PopupWindow.OnDismissListener {
    final TgListActivity activity;

    TgListPopupDismissListener(TgListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        activity.areaTitle.setNormal();
    }
}
