/*
 * Handles the reply to a comment removal. On success it drops the comment at the stored data index
 * from the detail activity's items and refreshes the adapter, then shows the server's message
 * either way.
 */
package com.ralraren.zhqz.module.gonghui.forum;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.net.ResultCallback;

final class RemoveCommentCallback extends ResultCallback<Base> {
    final CommentActionListener parent;
    private final int position;

    RemoveCommentCallback(CommentActionListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public final void onResult(Base result) {
        if (result.success()) {
            // position is an int, so this calls List.remove(int) and removes by index rather than
            // by value.
            parent.activity.items.remove(position);
            parent.activity.adapter.notifyDataSetChanged();
        }
        parent.activity.showToast(result.message());
    }
}
