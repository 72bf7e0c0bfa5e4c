/*
 * A Runnable that, depending on the focus flag fixed at construction, either gives the detail
 * page's comment input focus or hides the soft keyboard for it.
 */
package com.ralraren.zhqz.module.home.forum;

import com.ralraren.zhqz.media.KeyboardUtils;

final class ForumDetailFocusTask implements Runnable {

    final ForumDetailActivity activity;

    private final boolean focus;

    ForumDetailFocusTask(ForumDetailActivity activity, boolean focus) {
        this.activity = activity;
        this.focus = focus;
    }

    @Override public final void run() {
        if (focus) {
            activity.commentInput.requestFocus();
        } else {
            KeyboardUtils.hideSoftKeyboard(activity, activity.commentInput);
        }
    }
}
