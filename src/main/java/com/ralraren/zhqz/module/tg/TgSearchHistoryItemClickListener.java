/*
 * Opens the simple deal list for the keyword at the tapped position. The keyword is read from
 * TgSearchActivity.hotKeywords, not from the adapter, so that list must match the rows shown.
 */
package com.ralraren.zhqz.module.tg;

import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.media.IntentNavigator;

final class TgSearchHistoryItemClickListener implements AdapterView.OnItemClickListener {
    final TgSearchActivity activity;

    TgSearchHistoryItemClickListener(TgSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String keyword = activity.hotKeywords.get(position);
        IntentNavigator.startTgSimpleList(activity, keyword);
    }
}
