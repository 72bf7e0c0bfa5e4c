/*
 * Handles the reply to a post delete started by ForumListItemOptionsListener. On success it
 * removes the entry at the stored position from the list activity's items and refreshes the
 * adapter. The reply message is shown either way.
 */
package com.ralraren.zhqz.module.home.forum;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.net.ResultCallback;

final class ForumListDeleteCallback extends ResultCallback<Base> {

    final ForumListItemOptionsListener options;

    private final int position;

    ForumListDeleteCallback(ForumListItemOptionsListener options, int position) {
        this.options = options;
        this.position = position;
    }

    @Override public final void onResult(Base result) {
        if (result.success()) {
            // Remove it from list
            options.activity.items.remove(position);

            options.activity.adapter.notifyDataSetChanged();
        }
        // Show message
        options.activity.showToast(result.message());
    }
}
