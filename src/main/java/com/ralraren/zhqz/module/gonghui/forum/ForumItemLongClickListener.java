/*
 * Opens the manage dialog for a long-pressed post; ForumPermissionCallback attaches it only once
 * the user is found to be a manager.
 */
package com.ralraren.zhqz.module.gonghui.forum;

import android.view.View;
import android.widget.AdapterView;

final class ForumItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final ForumPermissionCallback callback;

    ForumItemLongClickListener(ForumPermissionCallback forumPermissionCallback) {
        this.callback = forumPermissionCallback;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.callback.activity.showManageDialog(this.callback.activity.getItemPosition(position));
        // Returning true consumes the long press, so the item click listener does not also open
        // the post.
        return true;
    }
}
