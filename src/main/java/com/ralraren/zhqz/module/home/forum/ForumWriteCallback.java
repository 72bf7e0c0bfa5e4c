/*
 * Handles the reply to publishing a post from ForumWriteActivity, first dismissing the loading
 * dialog. On success it deletes the photo file from PhotoHelper, sets RESULT_OK and finishes the
 * activity. In every case it clears uploading, the flag ForumWriteClickListener checks to block
 * repeat submits, and shows the reply message.
 */
package com.ralraren.zhqz.module.home.forum;

import android.app.Activity;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.net.ResultCallback;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.media.PhotoHelper;

final class ForumWriteCallback extends ResultCallback<Base> {

    final ForumWriteActivity activity;

    ForumWriteCallback(ForumWriteActivity activity) {
        this.activity = activity;
    }

    @Override public final void onResult(Base result) {
        // Stop loading
        DialogUtils.dismissLoadingDialog();
        // Handle result
        if (result.success()) {
            // Delete the photo file
            PhotoHelper.getPhotoFile().delete();
            // Set result
            activity.setResult(Activity.RESULT_OK);
            // End the activity
            activity.finish();
        }
        // Reset state
        activity.uploading = false;
        // Show message
        activity.showToast(result.message());
    }
}
