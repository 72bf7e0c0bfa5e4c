/*
 * Starts publishing a forum post on a click unless an upload is already running;
 * ForumWriteCallback clears the flag when the reply arrives.
 */
package com.ralraren.zhqz.module.gonghui.forum;

import android.view.View;

final class ForumWriteClickListener implements View.OnClickListener {
    final GHForumWriteActivity activity;

    ForumWriteClickListener(GHForumWriteActivity ghforumwriteactivity) {
        this.activity = ghforumwriteactivity;
    }

    @Override
    public final void onClick(View view) {
        if (!this.activity.uploading) {
            this.activity.uploading = true;
            this.activity.publish();
        }
    }
}
