/*
 * Completes removing a forum post: on success it drops the row at the position captured when the
 * dialog was opened and redraws the list.
 */
package com.ralraren.zhqz.module.gonghui.forum;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.net.ResultCallback;

final class ForumRemoveCallback extends ResultCallback<Base> {
    final ForumItemActionListener parent;
    private final int position;

    ForumRemoveCallback(ForumItemActionListener forumItemActionListener, int i) {
        this.parent = forumItemActionListener;
        this.position = i;
    }

    @Override
    public final void onResult(Base base) {
        if (base.success()) {
            // Removal is by index, so the right row goes only if it still sits at that position
            // when the reply arrives.
            this.parent.activity.items.remove(this.position);
            this.parent.activity.adapter.notifyDataSetChanged();
        }
        this.parent.activity.showToast(base.message());
    }
}
