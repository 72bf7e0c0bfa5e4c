/*
 * Reflects load status in the detail list's header. Status 2 hides headerLayout and shows the
 * given text in headerText. Status 1 removes the header view from the list, but only while
 * headerText is gone. Other status values change nothing.
 */
package com.ralraren.zhqz.module.home.forum;

import android.view.View;
import android.widget.ListView;

import com.ralraren.zhqz.module.base.StatusListener;

final class ForumDetailLoadStateListener implements StatusListener {

    final ForumDetailActivity activity;

    ForumDetailLoadStateListener(ForumDetailActivity activity) {
        this.activity = activity;
    }

    @Override public final void showStatus(int status, String text) {
        if (status == 2) {
            // Hide header
            activity.headerLayout.setVisibility(View.GONE);
            // Set error text and show it
            activity.headerText.setVisibility(View.VISIBLE);
            activity.headerText.setText(text);
        } else if (status == 1) {
            // Once status 2 has made headerText visible, the header is kept so that the error text
            // stays on screen.
            if (activity.headerText.getVisibility() == View.GONE) {
                // Use list view to remove header view
                ListView listView = (ListView) activity.refreshView.getRefreshableView();
                // Remove header
                listView.removeHeaderView(activity.headerView);
            }
        }
    }
}
