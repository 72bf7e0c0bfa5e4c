/*
 * Handles the bid list's two tabs and its add button.
 */
package com.ralraren.zhqz.module.home.bid;

import android.content.Intent;
import android.view.View;

import com.ralraren.zhqz.R;

final class BidListClickListener implements View.OnClickListener {
    final BidListFragment fragment;

    BidListClickListener(BidListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
        // Switching tabs sets showMine and rebuilds the views, which replaces the adapter and
        // reloads from the first page through the matching endpoint.
        case R.id.all_tab:
            fragment.showMine = false;
            fragment.initViews();
            break;
        case R.id.my_tab:
            fragment.showMine = true;
            fragment.initViews();
            break;
        // Request code 1015 is matched in BidListFragment.onActivityResult to reload the list
        // after a successful post.
        case R.id.add_button:
            final Intent intent = new Intent(fragment.getActivity(), BidWriteActivity.class);
            fragment.startActivityForResult(intent, 1015);
            break;
        default:
            break;
        }
    }

}
