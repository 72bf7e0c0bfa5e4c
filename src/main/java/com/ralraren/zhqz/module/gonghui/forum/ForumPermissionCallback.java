/*
 * Reads the server's reply to decide whether the user manages the current column, then sets up the
 * list to match and starts loading it.
 */
package com.ralraren.zhqz.module.gonghui.forum;

import android.widget.ListView;
import android.widget.Toast;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.net.ResultCallback;
import com.ralraren.zhqz.media.DialogUtils;

final class ForumPermissionCallback extends ResultCallback<Base> {
    final GHForumListActivity activity;

    ForumPermissionCallback(GHForumListActivity forumlistactivity) {
        this.activity = forumlistactivity;
    }

    @Override
    public final void onResult(Base base) {
        // The flag stays on the activity; ForumItemClickListener later passes it to the detail
        // screen.
        this.activity.managerFlag = base.success();
        // Only managers get the notice toast and the long-press listener, so other users never
        // reach the manage dialog.
        if (this.activity.managerFlag) {
            Toast.makeText(this.activity, "\u60a8\u7684\u8eab\u4efd\u662f\u5f53\u524d\u680f\u76ee\u7684\u7ba1\u7406\u5458\uff0c\u957f\u6309\u5217\u8868\u5185\u5bb9\u548c\u8bc4\u8bba\u5373\u53ef\u8fdb\u884c\u5185\u5bb9\u7ba1\u7406", Toast.LENGTH_LONG).show();
            ((ListView) this.activity.refreshView.getRefreshableView()).setOnItemLongClickListener(new ForumItemLongClickListener(this));
        }
        // Compact mode follows the flag in both cases, and the list reloads behind a loading
        // dialog only after the flag is set.
        this.activity.adapter.setCompact(this.activity.managerFlag);
        DialogUtils.showLoading(this.activity);
        this.activity.reload();
    }
}
