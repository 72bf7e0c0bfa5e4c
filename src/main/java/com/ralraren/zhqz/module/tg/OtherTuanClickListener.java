/*
 * Row click listener whose position indexes activity.detail.other_tuan directly, so the list's
 * rows must match that list one to one.
 */
package com.ralraren.zhqz.module.tg;

import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.media.IntentNavigator;

/**
 * Opens one of the shop's other deals listed under the detail.
 */
final class OtherTuanClickListener implements AdapterView.OnItemClickListener {

    final TgDetailActivity activity;

    OtherTuanClickListener(TgDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped deal's id is the only value handed to the navigator.
        IntentNavigator.startTgDetail(activity, activity.detail.other_tuan.get(position).id);
    }
}
