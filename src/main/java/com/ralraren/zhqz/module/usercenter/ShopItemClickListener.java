/*
 * Opens the detail screen for a tapped favorite shop, started for result with request code 1020.
 */
package com.ralraren.zhqz.module.usercenter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.module.tg.shop.ShopDetailActivity;

final class ShopItemClickListener implements AdapterView.OnItemClickListener {

    final ShopFavoriteFragment fragment;

    ShopItemClickListener(ShopFavoriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position is mapped to an items index. That index is used for the lookup and also
        // sent as the second extra next to the shop id.
        final int realPosition = fragment.getItemPosition(position);
        final String shopId = fragment.items.get(realPosition).id;
        final Intent intent = new Intent(fragment.getActivity(), ShopDetailActivity.class);
        intent.putExtra("intent_key", shopId);
        intent.putExtra("intent_key_second", realPosition);
        fragment.startActivityForResult(intent, 1020);
    }
}
