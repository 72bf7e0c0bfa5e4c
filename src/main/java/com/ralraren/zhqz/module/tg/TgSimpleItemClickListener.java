/*
 * Opens the deal detail for a tapped row of TgSimpleListActivity. The raw position is mapped
 * through getItemPosition before indexing items, whose entries are cast to TgListEntity.
 */
package com.ralraren.zhqz.module.tg;

import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.entities.TgListEntity;
import com.ralraren.zhqz.media.IntentNavigator;

final class TgSimpleItemClickListener implements AdapterView.OnItemClickListener {
    final TgSimpleListActivity activity;

    TgSimpleItemClickListener(TgSimpleListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        IntentNavigator.startTgDetail(activity, ((TgListEntity) activity.items.get(activity.getItemPosition(position))).id);
    }
}
