/*
 * Handles taps on the list screen's two tabs and its write button. A tab sets myPostsOnly, shows
 * the loading dialog and reloads, so loadPage uses the matching endpoint. The write button opens
 * GHForumWriteActivity with the column id under intent_key.
 */
package com.ralraren.zhqz.module.gonghui.forum;

import android.content.Intent;
import android.view.View;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.media.DialogUtils;

final class ListClickListener implements View.OnClickListener {
    final GHForumListActivity activity;

    ListClickListener(GHForumListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.forum_all_post:
                activity.myPostsOnly = false;
                DialogUtils.showLoading(activity);
                activity.reload();
                break;
            case R.id.forum_my_post:
                activity.myPostsOnly = true;
                DialogUtils.showLoading(activity);
                activity.reload();
                break;
            case R.id.forum_write_button:
                //intent to write forum
                Intent intent = new Intent(activity, GHForumWriteActivity.class);
                intent.putExtra("intent_key", activity.column.id);
                // 1016 matches the code that GHForumListActivity.onActivityResult checks before
                // reloading after a publish.
                activity.startActivityForResult(intent, 1016);
                break;
            default:
                break;
        }
    }
}
