/*
 * Handles the spot detail response for TourismDetailActivity. On success it stores the detail and
 * loads its content into the activity's web view. On failure it shows the server message and
 * closes the screen.
 */
package com.ralraren.zhqz.module.home.subnode.tourism;

import com.ralraren.zhqz.net.ResultCallback;
import com.ralraren.zhqz.entities.TourismDetail;
import com.ralraren.zhqz.media.DialogUtils;

final class TourismDetailCallback extends ResultCallback<TourismDetail> {
    final TourismDetailActivity activity;

    TourismDetailCallback(TourismDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(TourismDetail response) {

        // Dismissing first removes the dialog on both branches.
        DialogUtils.dismissLoadingDialog();
        if (response.success()) {
            activity.detail = response.data;
            activity.webView.loadContent(17, 25, activity.detail.content);
        } else {
            activity.showToast(response.message());
            activity.finish();
        }
    }
}
