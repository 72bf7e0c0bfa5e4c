/*
 * Handles the reply that tells ForumListActivity whether the user manages the current column,
 * storing the outcome in isManager. On success it shows a long toast and installs a long-press
 * listener for post management. In every case the adapter's compact mode follows isManager, a
 * loading dialog is shown and the list is reloaded.
 */
package com.ralraren.zhqz.module.home.forum;

import android.widget.ListView;
import android.widget.Toast;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.net.ResultCallback;
import com.ralraren.zhqz.media.DialogUtils;

final class ForumListAdminCallback extends ResultCallback<Base> {

    final ForumListActivity activity;

    ForumListAdminCallback(ForumListActivity activity) {
        this.activity = activity;
    }

    @Override public final void onResult(Base result) {
        activity.isManager = result.success();
        if (activity.isManager) {
            // Show toast
            Toast.makeText(
                    activity,
                    "\u60a8\u7684\u8eab\u4efd\u662f\u5f53\u524d\u680f\u76ee\u7684\u7ba1\u7406\u5458\uff0c\u957f\u6309\u4e50\u4eab\u5185\u5bb9\u548c\u8bc4\u8bba\u5373\u53ef\u8fdb\u884c\u5185\u5bb9\u7ba1\u7406",
                    Toast.LENGTH_LONG).show();
            // Set long click listener
            ((ListView) activity.refreshView.getRefreshableView())
                    .setOnItemLongClickListener(new ForumListItemLongClickListener(this));
        }
        // Setup adapter
        activity.adapter.setCompact(activity.isManager);
        // Load forum list
        DialogUtils.showLoading(activity);
        // The reload runs after the manager check whatever its outcome, so the compact mode is set
        // before the items arrive.
        activity.reloadList();
    }
}
