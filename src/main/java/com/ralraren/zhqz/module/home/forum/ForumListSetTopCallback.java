/*
 * Handles the reply to pinning a post. On success the list activity reloads its list, and the
 * reply message is shown in every case.
 */
package com.ralraren.zhqz.module.home.forum;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.net.ResultCallback;

final class ForumListSetTopCallback extends ResultCallback<Base> {

    final ForumListItemOptionsListener options;

    ForumListSetTopCallback(ForumListItemOptionsListener options) {
        this.options = options;
    }

    @Override public final void onResult(Base result) {
        // Reload our page
        if (result.success()) {
            options.activity.reloadList();
        }
        // Show message
        options.activity.showToast(result.message());
    }
}
