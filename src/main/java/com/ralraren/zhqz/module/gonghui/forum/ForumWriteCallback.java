/*
 * Completes a forum post upload: it closes the loading dialog, and on success deletes the photo
 * file, returns RESULT_OK to the caller and closes the screen.
 */
package com.ralraren.zhqz.module.gonghui.forum;

import android.app.Activity;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.net.ResultCallback;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.media.PhotoHelper;

final class ForumWriteCallback extends ResultCallback<Base> {
    final GHForumWriteActivity activity;

    ForumWriteCallback(GHForumWriteActivity ghforumwriteactivity) {
        this.activity = ghforumwriteactivity;
    }

    @Override
    public final void onResult(Base base) {
        DialogUtils.dismissLoadingDialog();
        if (base.success()) {
            PhotoHelper.getPhotoFile().delete();
            this.activity.setResult(Activity.RESULT_OK);
            this.activity.finish();
        }
        // uploading is cleared on both outcomes, so after a failure ForumWriteClickListener lets
        // the user publish again.
        this.activity.uploading = false;
        this.activity.showToast(base.message());
    }
}
