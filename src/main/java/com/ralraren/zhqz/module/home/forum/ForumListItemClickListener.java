/*
 * Opens the detail page of the tapped post. The list position is mapped through getItemPosition
 * before items is indexed, and the post id and the activity's isManager flag go to
 * IntentNavigator.startForumDetail.
 */
package com.ralraren.zhqz.module.home.forum;

import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.entities.BidList;
import com.ralraren.zhqz.media.IntentNavigator;

final class ForumListItemClickListener implements AdapterView.OnItemClickListener {

    final ForumListActivity activity;

    ForumListItemClickListener(ForumListActivity activity) {
        this.activity = activity;
    }

    @Override public final void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // Adjust position index
        BidList entity = activity.items.get(activity.getItemPosition(position));
        // Start forum detail activity
        IntentNavigator.startForumDetail(activity, entity.id, activity.isManager);
    }
}
