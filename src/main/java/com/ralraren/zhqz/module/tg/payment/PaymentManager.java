package com.ralraren.zhqz.module.tg.payment;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.ralraren.zhqz.module.tg.pay2.ToggleListener;

/**
 * Pays an order through Alipay. The SDK call blocks, so it runs on its own thread; its answer
 * comes back on the main thread to the listener given in init: resultStatus 9000 means paid,
 * anything else leaves the order unpaid and shows the SDK's memo.
 */
public final class PaymentManager {

    private static PaymentManager instance;

    Activity activity;
    ToggleListener listener;

    public static PaymentManager getInstance() {
        if (instance == null) {
            instance = new PaymentManager();
        }
        return instance;
    }

    public void init(Activity activity, ToggleListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void pay(PayOrderInfo order) {
        new Thread(new PayRunnable(activity, listener, order.toOrderString())).start();
    }

    /**
     * Reads one part of the SDK answer, written as key={value} parts joined with ";".
     */
    static String valueOf(String result, String key) {
        if (result == null) {
            return null;
        }
        for (String part : result.split(";")) {
            if (part.startsWith(key + "={") && part.endsWith("}")) {
                return part.substring(key.length() + 2, part.length() - 1);
            }
        }
        return null;
    }

    static final class PayRunnable implements Runnable {
        private final Activity activity;
        private final ToggleListener listener;
        private final String orderInfo;

        PayRunnable(Activity activity, ToggleListener listener, String orderInfo) {
            this.activity = activity;
            this.listener = listener;
            this.orderInfo = orderInfo;
        }

        @Override
        public void run() {
            String result = new PayTask(activity).pay(orderInfo, true);
            new Handler(Looper.getMainLooper()).post(new ResultRunnable(activity, listener, result));
        }
    }

    static final class ResultRunnable implements Runnable {
        private final Activity activity;
        private final ToggleListener listener;
        private final String result;

        ResultRunnable(Activity activity, ToggleListener listener, String result) {
            this.activity = activity;
            this.listener = listener;
            this.result = result;
        }

        @Override
        public void run() {
            boolean paid = "9000".equals(valueOf(result, "resultStatus"));
            if (!paid) {
                String memo = valueOf(result, "memo");
                Toast.makeText(activity, TextUtils.isEmpty(memo) ? "支付失败" : memo, Toast.LENGTH_SHORT).show();
            }
            listener.onToggle(paid);
        }
    }
}
