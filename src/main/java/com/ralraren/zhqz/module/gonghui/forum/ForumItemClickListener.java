/*
 * Opens the detail screen for a tapped forum post, passing the post id and whether the user
 * manages the current column.
 */
package com.ralraren.zhqz.module.gonghui.forum;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.entities.BidList;

final class ForumItemClickListener implements AdapterView.OnItemClickListener {
    final GHForumListActivity activity;

    ForumItemClickListener(GHForumListActivity forumlistactivity) {
        this.activity = forumlistactivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The raw list position goes through the activity's getItemPosition before it indexes
        // items, the same mapping the long-press path uses.
        BidList bidList = (BidList) this.activity.items.get(this.activity.getItemPosition(position));
        Intent intent = new Intent(this.activity, GHForumDetailActivity.class);
        intent.putExtra("intent_key", bidList.id);
        intent.putExtra("intent_key_second", this.activity.managerFlag);
        this.activity.startActivity(intent);
    }
}
