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
        // The raw list position goes through getItemPosition before it indexes the rows. Sorted by
        // distance the rows are shops, and a row opens its shop; otherwise a row opens its deal.
        if (activity.requestParams.sortType == 6) {
            IntentNavigator.startShopDetail(activity, activity.shopEntities.get(activity.getItemPosition(position)).sid);
            return;
        }
        IntentNavigator.startTgDetail(activity, ((TgListEntity) activity.items.get(activity.getItemPosition(position))).id);
    }
}
