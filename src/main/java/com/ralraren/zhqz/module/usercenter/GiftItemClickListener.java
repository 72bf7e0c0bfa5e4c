/*
 * Turns a tap on the gift list into an exchange confirmation when canAfford accepts the gift, and
 * into a not-affordable toast otherwise.
 */
package com.ralraren.zhqz.module.usercenter;

import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.Gift;

final class GiftItemClickListener implements AdapterView.OnItemClickListener {

    final GiftActivity activity;

    GiftItemClickListener(GiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Header rows come first, so with one header a tap at position 3 selects gift 2.
        position -= activity.listView.getRefreshableView().getHeaderViewsCount();
        // Taps past the last gift, such as a footer row, are ignored.
        if (position < activity.giftList.giftlist.size()) {
            final Gift gift = activity.giftList.giftlist.get(position);
            if (activity.canAfford(gift)) {
                GiftActivity.showExchangeConfirm(activity, gift);
            } else {
                activity.showToast(R.string.message_not_afford);
            }
        }
    }
}
