/*
 * Shows the server message for an unlock or forbid request sent from CommentOptionsListener, on
 * success and failure alike, reaching the activity through that listener.
 */
package com.ralraren.zhqz.module.home.forum;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.net.ResultCallback;

final class CommentOptionErrorCallback extends ResultCallback<Base> {

    final CommentOptionsListener options;

    CommentOptionErrorCallback(CommentOptionsListener options) {
        this.options = options;
    }

    @Override public final void onResult(Base result) {
        options.activity.showToast(result.message());
    }
}
