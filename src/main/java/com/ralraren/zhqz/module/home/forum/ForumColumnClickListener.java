/*
 * Opens ForumListActivity for the tapped grid cell, passing the ForumColumn found at that position
 * under the extra key intent_entity.
 */
package com.ralraren.zhqz.module.home.forum;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.entities.ForumColumn;

final class ForumColumnClickListener implements AdapterView.OnItemClickListener {

    final ForumColumnFragment fragment;

    ForumColumnClickListener(ForumColumnFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // Get column info
        ForumColumn column = fragment.columns.get(position);
        // Set column info and start forum list activity
        Intent intent = new Intent(fragment.getActivity(), ForumListActivity.class);
        // putExtra only accepts an object through its Serializable or Parcelable overloads, so
        // ForumColumn must be one of these for this line to compile.
        intent.putExtra("intent_entity", column);
        fragment.startActivity(intent);
    }
}
