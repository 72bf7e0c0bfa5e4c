package com.ralraren.zhqz.module.tg;

import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.entities.TgListEntity;
import com.ralraren.zhqz.media.IntentNavigator;

final class TgListItemClickListener implements AdapterView.OnItemClickListener {
    final TgListActivity activity;

    TgListItemClickListener(TgListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The raw list position goes through getItemPosition before it indexes items, and that
        // entry's id opens its detail screen.
        IntentNavigator.startTgDetail(activity, ((TgListEntity) activity.items.get(activity.getItemPosition(position))).id);
    }
}
