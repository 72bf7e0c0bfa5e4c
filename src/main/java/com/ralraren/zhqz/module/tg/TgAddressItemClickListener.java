/*
 * Marks the tapped row as selected in TgAddressActivity's address adapter, after passing the raw
 * list position through getItemPosition.
 */
package com.ralraren.zhqz.module.tg;

import android.view.View;
import android.widget.AdapterView;

final class TgAddressItemClickListener implements AdapterView.OnItemClickListener {
    final TgAddressActivity activity;

    TgAddressItemClickListener(TgAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        activity.addressAdapter.setSelectedPosition(activity.getItemPosition(i));
    }
}
