/*
 * On tap, hides the address icon, shows the loading bar and dialog, then asks TgListActivity to
 * request the current location.
 */
package com.ralraren.zhqz.module.tg;

import android.view.View;

import com.ralraren.zhqz.media.DialogUtils;

final class TgListToggleClickListener implements View.OnClickListener {
    final TgListActivity activity;

    TgListToggleClickListener(TgListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.addressIcon.setVisibility(View.GONE);
        activity.loadingBar.setVisibility(View.VISIBLE);
        DialogUtils.showLoading(activity);

        activity.requestLocation();
    }
}
