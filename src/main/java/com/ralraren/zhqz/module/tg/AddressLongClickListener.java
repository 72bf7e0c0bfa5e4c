package com.ralraren.zhqz.module.tg;

import android.view.View;
import android.widget.AdapterView;

final class AddressLongClickListener implements AdapterView.OnItemLongClickListener {

    final TgAddressActivity activity;

    AddressLongClickListener(TgAddressActivity activity) {
        this.activity = activity;
    }

    /**
     * The position counts the list's header rows, so it is mapped before the options dialog uses
     * it. Returning true keeps the long press from also selecting the row.
     */
    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        TgAddressActivity.showOptionsDialog(activity, activity.getItemPosition(position));
        return true;
    }
}
