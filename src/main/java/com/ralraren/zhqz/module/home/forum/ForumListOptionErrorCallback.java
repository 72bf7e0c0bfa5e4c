/*
 * Shows the server message from an unlock or forbid request sent by ForumListItemOptionsListener,
 * on success and failure alike.
 */
package com.ralraren.zhqz.module.home.forum;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.net.ResultCallback;

final class ForumListOptionErrorCallback extends ResultCallback<Base> {

    final ForumListItemOptionsListener options;

    ForumListOptionErrorCallback(ForumListItemOptionsListener options) {
        this.options = options;
    }

    @Override public final void onResult(Base result) {
        options.activity.showToast(result.message());
    }
}
