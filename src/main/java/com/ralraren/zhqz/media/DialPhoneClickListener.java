/*
 * Dialog item listener that opens the dialer for the phone number at the clicked position; which
 * must index into the phones array given at construction.
 */
package com.ralraren.zhqz.media;

import android.content.Context;
import android.content.DialogInterface;

final class DialPhoneClickListener implements DialogInterface.OnClickListener {
    private final Context context;
    private final String[] phones;

    DialPhoneClickListener(Context context, String[] phones) {
        this.context = context;
        this.phones = phones;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        IntentNavigator.dialPhone(this.context, this.phones[which]);
    }
}
