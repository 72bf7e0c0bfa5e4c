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
    final Handler handler = new Handler(Looper.getMainLooper());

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
        new Thread(new PayRunnable(this, activity, listener, order.toOrderString())).start();
    }

    final void onPayResult(Activity payActivity, ToggleListener payListener, String result) {
        boolean paid = "9000".equals(valueOf(result, "resultStatus"));
        if (!paid) {
            String memo = valueOf(result, "memo");
            Toast.makeText(payActivity, TextUtils.isEmpty(memo) ? "支付失败" : memo, Toast.LENGTH_SHORT).show();
        }
        payListener.onToggle(paid);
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
        private final PaymentManager manager;
        private final Activity activity;
        private final ToggleListener listener;
        private final String orderInfo;

        PayRunnable(PaymentManager manager, Activity activity, ToggleListener listener, String orderInfo) {
            this.manager = manager;
            this.activity = activity;
            this.listener = listener;
            this.orderInfo = orderInfo;
        }

        @Override
        public void run() {
            String result = new PayTask(activity).pay(orderInfo, true);
            manager.handler.post(new ResultRunnable(manager, activity, listener, result));
        }
    }

    static final class ResultRunnable implements Runnable {
        private final PaymentManager manager;
        private final Activity activity;
        private final ToggleListener listener;
        private final String result;

        ResultRunnable(PaymentManager manager, Activity activity, ToggleListener listener, String result) {
            this.manager = manager;
            this.activity = activity;
            this.listener = listener;
            this.result = result;
        }

        @Override
        public void run() {
            manager.onPayResult(activity, listener, result);
        }
    }
}
