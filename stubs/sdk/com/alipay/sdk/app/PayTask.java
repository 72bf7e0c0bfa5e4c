/*
 * Stand-in for the Alipay mobile payment SDK (com.alipay.sdk.app.PayTask), which no registry
 * serves. A billing stand-in: it reaches no payment service and answers every order unpaid, in
 * Alipay's result form "resultStatus={4000};memo={...};result={...}" (4000 = payment failed).
 * Only test code can make it answer 9000 (paid), through stubsdk.BillingStandIn.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import stubsdk.BillingStandIn;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Pays the signed order string. Alipay blocks here while the user pays, so callers run it off
     * the main thread; the stand-in answers at once.
     */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        if (BillingStandIn.answersPaid()) {
            return "resultStatus={9000};memo={};result={" + orderInfo + "&success=\"true\"}";
        }
        return "resultStatus={4000};memo={支付服务不可用};result={}";
    }
}
