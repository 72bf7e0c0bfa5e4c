/*
 * Handles a choice in one address's options dialog: editing opens the create screen with that
 * address, and removing hands the position to the activity.
 */
package com.ralraren.zhqz.module.tg;

import android.content.DialogInterface;

import com.ralraren.zhqz.media.IntentNavigator;

/**
 * The options follow R.array.address_options: 0 edits the address, 1 removes it.
 */
final class AddressOptionClickListener implements DialogInterface.OnClickListener {

    final TgAddressActivity activity;
    /**
     * Index into activity.items, already mapped past the list's header rows by the long-click
     * listener before this is built.
     */
    private final int position;

    AddressOptionClickListener(TgAddressActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            IntentNavigator.startAddressCreate(activity, activity.items.get(position));
        } else if (which == 1) {
            TgAddressActivity.removeAddress(activity, position);
        }
    }
}
