/*
 * Handles a pick from one of TgListActivity's option popups; mode decides what the index means.
 * Mode 101 stores the chosen distance label and mode 102 stores a sort type. Any other mode only
 * updates the title before the common reload, which resets the page and loads again.
 */
package com.ralraren.zhqz.module.tg;

import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.media.ResultCallback;

final class TgOptionSelectedListener implements ResultCallback {
    final TgListActivity activity;
    private final int mode;
    private final String[] options;
    private final TgListPopTitle popTitle;

    TgOptionSelectedListener(TgListActivity activity, int mode, String[] options, TgListPopTitle popTitle) {
        this.activity = activity;
        this.mode = mode;
        this.options = options;
        this.popTitle = popTitle;
    }

    @Override
    public final void onResult(int i, String title) {
        if (mode == 101) {
            activity.requestParams.distanceLabel = options[i];
        } else if (mode == 102) {
            // Index 1 becomes sortType 6 and returns before resetPage and loadData, asking for a
            // location instead. All other indices map straight onto sortType, so index 1 never
            // yields sortType 1.
            if (i == 1) {
                // 离我最近
                activity.requestParams.sortType = 6;
                DialogUtils.showLoading(activity);
                popTitle.setTitle(title);
                activity.requestLocation();
                return;
            } else {
                activity.requestParams.sortType = i;
            }
        }

        popTitle.setTitle(title);
        DialogUtils.showLoading(activity);
        activity.resetPage();
        activity.loadData(true);
    }
}
