/*
 * Handles the navigation prompt's negative button; it only dismisses the dialog and never uses the
 * activity it holds.
 */
package com.ralraren.zhqz.module.home.map;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface
        .OnClickListener {
    final MapActivity activity;

    CancelDialogListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
