/*
 * After a pin request, reloads the whole list on success so the new order comes from the server,
 * and shows the server's message in both cases.
 */
package com.ralraren.zhqz.module.gonghui.forum;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.net.ResultCallback;

final class ForumSetTopCallback extends ResultCallback<Base> {
    final ForumItemActionListener parent;

    ForumSetTopCallback(ForumItemActionListener forumItemActionListener) {
        this.parent = forumItemActionListener;
    }

    @Override
    public final void onResult(Base base) {
        if (base.success()) {
            this.parent.activity.reload();
        }
        this.parent.activity.showToast(base.message());
    }
}
