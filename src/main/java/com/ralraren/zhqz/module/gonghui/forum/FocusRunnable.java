/*
 * Posted to a Handler once the detail views are built, this runnable either focuses the comment
 * input or hides the soft keyboard for it, depending on the flag it was given.
 */
package com.ralraren.zhqz.module.gonghui.forum;

import com.ralraren.zhqz.media.KeyboardUtils;

final class FocusRunnable implements Runnable {
    private final boolean focus;
    final GHForumDetailActivity activity;

    FocusRunnable(GHForumDetailActivity activity, boolean focus) {
        this.activity = activity;
        this.focus = focus;
    }

    @Override
    public final void run() {
        if (focus) {
            activity.commentInput.requestFocus();
        } else {
            KeyboardUtils.hideSoftKeyboard(activity, activity.commentInput);
        }
    }
}
