/*
 * Opens the tapped article from the category list after marking it as read and refreshing the list
 * so the read state shows.
 */
package com.ralraren.zhqz.module.home.info;

import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.entities.InfoResult;
import com.ralraren.zhqz.media.IntentNavigator;

final class InfoItemClickListener implements AdapterView.OnItemClickListener {

    final InfoListFragment fragment;

    InfoItemClickListener(InfoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long itemId) {
        // The click position is one higher than the item index, so position 1 reads items[0].
        InfoResult result = fragment.items.get(position - 1);
        result.setReadState();
        fragment.listAdapter.notifyDataSetChanged();
        IntentNavigator.startInfoDetail(fragment.getActivity(), result);
    }

}
