/*
 * Reacts to list status reports on the detail screen using the empty-state header view that
 * initDetailViews adds.
 */
package com.ralraren.zhqz.module.gonghui.forum;

import android.view.View;

import com.ralraren.zhqz.module.base.StatusListener;

final class DetailStatusListener implements StatusListener {
    final GHForumDetailActivity activity;

    DetailStatusListener(GHForumDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void showStatus(int status, String message) {
        // Status 2 hides the empty layout and shows the message text inside that header instead.
        if (status == 2) {
            activity.emptyLayout2.setVisibility(View.GONE);
            activity.emptyText2.setVisibility(View.VISIBLE);
            activity.emptyText2.setText(message);
        } else if (status == 1) {
            // For status 1, the header is removed only while the message text is still hidden,
            // meaning no status 2 has been shown on it.
            if (activity.emptyText2.getVisibility() == View.GONE) {
                activity.refreshView.getRefreshableView().removeHeaderView(activity.headerView);
            }
        }
    }
}
