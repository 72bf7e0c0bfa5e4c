/*
 * Opens the detail screen for the tapped hot list row by item id.
 */
package com.ralraren.zhqz.module.tg;

import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.media.IntentNavigator;

final class ItemClickListener implements AdapterView.OnItemClickListener {

    final TgHotListFragment fragment;

    ItemClickListener(TgHotListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position,
                                  long id) {
        // The list has a header view added by the fragment, and the raw position is mapped through
        // getItemPosition before items is indexed.
        int p = fragment.getItemPosition(position);
        IntentNavigator.startTgDetail(fragment.getActivity(), fragment.items.get(p).id);
    }
}
