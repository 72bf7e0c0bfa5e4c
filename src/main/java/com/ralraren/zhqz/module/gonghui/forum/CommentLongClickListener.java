/*
 * Opens the comment management menu when a list row is long-pressed, giving CommentActionListener
 * the comment and its index in items.
 */
package com.ralraren.zhqz.module.gonghui.forum;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.CommentList;

final class CommentLongClickListener implements AdapterView.OnItemLongClickListener {
    final GHForumDetailActivity activity;

    CommentLongClickListener(GHForumDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The list carries header views above the comments, so the row position is mapped to an
        // index in items by getItemPosition; no menu opens for a negative result.
        final int p = activity.getItemPosition(position);
        if (p >= 0) {
            CommentList comment = activity.items.get(p);
            new AlertDialog.Builder(activity)
                    .setTitle("选择你的管理内容")
                    .setItems(R.array.comment_controller, new CommentActionListener(activity, comment, p))
                    .create()
                    .show();

        }
        // It returns true in every case, so the long press counts as consumed.
        return true;
    }
}
