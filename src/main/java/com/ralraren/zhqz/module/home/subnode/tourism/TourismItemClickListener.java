/*
 * Opens TourismDetailActivity for a tapped grid cell. It passes the Tourism item as a serializable
 * extra under "intent_entity", the key the detail screen reads back.
 */
package com.ralraren.zhqz.module.home.subnode.tourism;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.entities.Tourism;

final class TourismItemClickListener implements AdapterView.OnItemClickListener {
    final TourismActivity activity;

    TourismItemClickListener(TourismActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped position is used directly as an index into the activity's items list.
        Tourism item = activity.items.get(position);
        Activity context = activity;
        Intent intent = new Intent(context, TourismDetailActivity.class);
        intent.putExtra("intent_entity", item);
        context.startActivity(intent);
    }
}
