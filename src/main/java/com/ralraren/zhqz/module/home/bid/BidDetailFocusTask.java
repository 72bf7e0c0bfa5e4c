/*
 * Runs once after the detail screen is set up: when the caller asked for focus it focuses the
 * comment box; otherwise it hides the soft keyboard for that box.
 */
package com.ralraren.zhqz.module.home.bid;

import com.ralraren.zhqz.media.KeyboardUtils;

final class BidDetailFocusTask implements Runnable {
    final BidDetailActivity activity;
    private final boolean focus;

    BidDetailFocusTask(BidDetailActivity activity, boolean focus) {
        this.activity = activity;
        this.focus = focus;
    }

    @Override
    public final void run() {
        if (focus) {
            activity.commentEdit.requestFocus();
        } else {
            KeyboardUtils.hideSoftKeyboard(activity, activity.commentEdit);
        }
    }

}
