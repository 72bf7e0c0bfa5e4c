/*
 * After one of the author actions (indices 2 to 6 in ForumItemActionListener) completes, shows the
 * server's message as a toast, whatever the outcome.
 */
package com.ralraren.zhqz.module.gonghui.forum;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.net.ResultCallback;

final class ForumMessageCallback extends ResultCallback<Base> {
    final ForumItemActionListener parent;

    ForumMessageCallback(ForumItemActionListener forumItemActionListener) {
        this.parent = forumItemActionListener;
    }

    @Override
    public final void onResult(Base base) {
        this.parent.activity.showToast(base.message());
    }
}
