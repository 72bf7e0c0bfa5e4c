package com.ralraren.zhqz.module.home.info;

import com.ralraren.zhqz.media.KeyboardUtils;

/**
 * Hides the keyboard once, after CommentsActivity has set up its views.
 */
final class CommentsInitTask implements Runnable {

    final CommentsActivity activity;

    CommentsInitTask(CommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        KeyboardUtils.hideSoftKeyboard(activity, activity.commentInput);
    }

}
