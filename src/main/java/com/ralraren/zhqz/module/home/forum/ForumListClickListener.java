/*
 * Handles the three buttons of ForumListActivity. The left and right buttons set myPostsMode to
 * false or true, show a loading dialog and reload the list. The write button starts
 * ForumWriteActivity with the column id under intent_key and asks for a result with request code
 * 1016.
 */
package com.ralraren.zhqz.module.home.forum;

import android.content.Intent;
import android.view.View;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.media.DialogUtils;

final class ForumListClickListener implements View.OnClickListener {

    final ForumListActivity activity;

    ForumListClickListener(ForumListActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.forumListLeftButtonID:
                // The list reloads on each tap, even when the mode did not change.
                activity.myPostsMode = false;
                DialogUtils.showLoading(activity);
                activity.reloadList();
                break;
            case R.id.forumListRightButtonID:
                activity.myPostsMode = true;
                DialogUtils.showLoading(activity);
                activity.reloadList();
                break;
            case R.id.forumWriteButtonID:
                // Start forum write activity
                Intent intent = new Intent(activity, ForumWriteActivity.class);
                intent.putExtra("intent_key", activity.column.id);
                activity.startActivityForResult(intent, 1016);
                break;
            default:
                break;
        }
    }
}
