/*
 * Drives the progress header above the comment list in the detail activity.
 */
package com.ralraren.zhqz.module.home.bid;

import android.view.View;
import android.widget.ListView;

import com.ralraren.zhqz.module.base.StatusListener;

final class BidDetailStatusListener implements StatusListener {
    final BidDetailActivity activity;

    BidDetailStatusListener(BidDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void showStatus(int event, String message) {
        // Event 2 replaces the spinner with the given message text and keeps the header visible.
        if (event == 2) {
            activity.progressLayout.setVisibility(View.GONE);
            activity.messageView.setVisibility(View.VISIBLE);
            activity.messageView.setText(message);
        } else if (event == 1 && activity.messageView.getVisibility() == View.GONE) {
            ((ListView) activity.refreshView.getRefreshableView()).removeHeaderView(activity.headerView);
        }
    }

}
