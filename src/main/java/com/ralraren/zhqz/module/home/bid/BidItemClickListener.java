/*
 * Opens the detail screen for a tapped bid row.
 */
package com.ralraren.zhqz.module.home.bid;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.entities.BidList;

final class BidItemClickListener implements AdapterView.OnItemClickListener {
    final BidListFragment fragment;

    BidItemClickListener(BidListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter-view position is converted with getItemPosition before indexing items; only
        // bid.id is passed, under intent_key, and BidDetailActivity fetches the full entry from
        // that id.
        position = fragment.getItemPosition(position);
        final BidList bid = fragment.items.get(position);
        // intent跳转
        Intent intent = new Intent(fragment.getActivity(), BidDetailActivity.class);
        intent.putExtra("intent_key", bid.id);
        fragment.startActivity(intent);
    }

}
