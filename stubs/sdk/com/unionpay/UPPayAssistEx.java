/*
 * Stand-in for the UnionPay payment plugin's entry (com.unionpay.UPPayAssistEx), which no registry
 * serves. startPay opens the stand-in plugin screen (com.unionpay.uppay.PayActivity) for a result,
 * which comes back to the caller's onActivityResult with the extra "pay_result".
 */
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.unionpay.uppay.PayActivity;

public class UPPayAssistEx {

    /** The request code of the plugin's result. */
    public static final int REQUEST_CODE = 10;

    /**
     * @param context     the activity that reads the result
     * @param spId        service provider id (null for the default)
     * @param sysProvider system provider (null for the default)
     * @param tn          the transaction number from the merchant's server
     * @param mode        "00" live, "01" test
     * @return 0 when the plugin was started, -1 when it can't be (no activity to answer to)
     */
    public static int startPay(Context context, String spId, String sysProvider, String tn, String mode) {
        if (!(context instanceof Activity)) {
            return -1;
        }
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra(PayActivity.EXTRA_TN, tn);
        intent.putExtra(PayActivity.EXTRA_MODE, mode);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
        return 0;
    }
}
