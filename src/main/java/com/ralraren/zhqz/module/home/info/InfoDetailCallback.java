/*
 * Receives the article detail reply. On success it stores the data on the activity and runs
 * bindViews, then populateViews, before touching commentCountView and the favorite icon, because
 * those views are assigned in bindViews. On failure it shows the server message and closes the
 * screen.
 */
package com.ralraren.zhqz.module.home.info;

import com.ralraren.zhqz.entities.InfoResultDetail;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.net.ResultCallback;

final class InfoDetailCallback extends ResultCallback<InfoResultDetail> {

    final InfoBaseActivity activity;

    InfoDetailCallback(InfoBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(InfoResultDetail result) {
        DialogUtils.dismissLoadingDialog();
        if (result.success()) {
            activity.detail = result.data;
            activity.bindViews();
            activity.populateViews();
            activity.commentCountView.setText("评论(" + activity.detail.comment_count + ")");
            activity.updateFavIcon();
        } else {
            activity.showToast(result.message());
            activity.finish();
        }
    }

}
