/*
 * Opens the post list for a tapped forum column by passing that column as a serializable extra to
 * GHForumListActivity.
 */
package com.ralraren.zhqz.module.gonghui.forum;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.entities.ForumColumn;

final class ColumnClickListener implements AdapterView.OnItemClickListener {
    final GHForumActivity activity;

    ColumnClickListener(GHForumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The grid has no header rows, so position indexes columns directly; columns is filled
        // only by ColumnLoadCallback, with the same list the adapter shows.
        ForumColumn column = activity.columns.get(position);
        Intent intent = new Intent(activity, GHForumListActivity.class);
        intent.putExtra("intent_entity", column);
        activity.startActivity(intent);
    }
}
