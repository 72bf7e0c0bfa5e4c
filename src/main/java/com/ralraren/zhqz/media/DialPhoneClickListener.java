package com.ralraren.zhqz.media;

import android.content.Context;
import android.content.DialogInterface;

/**
 * The clicked position indexes straight into phones, so phones must list the numbers in the same
 * order as the dialog items.
 */
final class DialPhoneClickListener implements DialogInterface.OnClickListener {
    private final Context context;
    private final String[] phones;

    DialPhoneClickListener(Context paramContext, String[] paramArrayOfString) {
        this.context = paramContext;
        this.phones = paramArrayOfString;
    }

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        IntentNavigator.dialPhone(this.context, this.phones[paramInt]);
    }
}
