package com.ralraren.zhqz.module.home.forum;

import android.view.View;

final class ForumWriteClickListener implements View.OnClickListener {

    final ForumWriteActivity activity;

    ForumWriteClickListener(ForumWriteActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View v) {
        // The uploading flag blocks repeat taps until ForumWriteCallback clears it on any reply, or
        // publish clears it when it refuses the text.
        if (!activity.uploading) {
            // Set state and submit post
            activity.uploading = true;
            activity.publish();
        }
    }
}
