/*
 * Negative-button handler for the install prompt that NavigateClickListener shows; it only closes
 * the dialog.
 */
package com.ralraren.zhqz.module.home.bike;

import android.content.DialogInterface;

final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    final BikeMapFragment owner;

    DismissDialogClickListener(BikeMapFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
