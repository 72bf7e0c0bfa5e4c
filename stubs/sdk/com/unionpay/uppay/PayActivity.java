/*
 * Stand-in for the UnionPay payment plugin's screen (com.unionpay.uppay.PayActivity), which no
 * registry serves. A billing stand-in: it reaches no payment service and at once returns
 * "pay_result" = "fail" for the transaction; only test code can make it return "success",
 * through stubsdk.BillingStandIn.
 */
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import stubsdk.BillingStandIn;

public class PayActivity extends Activity {

    public static final String EXTRA_TN = "tn";
    public static final String EXTRA_MODE = "mode";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String tn = getIntent().getStringExtra(EXTRA_TN);
        boolean paid = tn != null && tn.length() > 0 && BillingStandIn.answersPaid();
        Intent result = new Intent();
        result.putExtra("pay_result", paid ? "success" : "fail");
        setResult(RESULT_OK, result);
        finish();
    }
}
