/*
 * Shows the server's message as a toast on the detail screen once an unlock or forbid request from
 * the comment menu finishes, whether or not it succeeded.
 */
package com.ralraren.zhqz.module.gonghui.forum;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.net.ResultCallback;

final class ActionResultCallback extends ResultCallback<Base> {
    final CommentActionListener parent;

    ActionResultCallback(CommentActionListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onResult(Base result) {
        parent.activity.showToast(result.message());
    }
}
