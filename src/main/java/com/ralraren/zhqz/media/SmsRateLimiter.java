/*
 * Enforces a one-minute gap between SMS sends through one shared instance. checkSendInterval tests
 * the gap and shows a toast with the seconds left. recordSendTime must be called after each send,
 * because checking alone records nothing.
 */
package com.ralraren.zhqz.media;

import android.content.Context;
import android.widget.Toast;

/**
 * 短信控制器 控制发送短信的频率
 */
public final class SmsRateLimiter {

    private static SmsRateLimiter instance;

    //上一次发送短信的时间  -1表示从来没有发送过
    private long lastSendTime = -1L;

    public static SmsRateLimiter getInstance() {
        if (instance == null) {
            instance = new SmsRateLimiter();
        }

        return instance;
    }

    /**
     * 检查两次发送短信的时间间隔是否满足要求（1分钟）
     *
     * @param context
     * @return 满足要求返回true
     */
    public final boolean checkSendInterval(Context context) {
        boolean result = true;

        long currentTime = System.currentTimeMillis();

        if (lastSendTime != -1L) {
            // Integer division truncates: a send 30.5 s ago leaves 29 seconds, and a send 59.5 s
            // ago gives 0, which is allowed.
            int remainSeconds = (int) ((lastSendTime + 60000L
                    - currentTime) / 1000);

            if (remainSeconds > 0) {
                result = false;
                Toast.makeText(context,
                        "短信功能操作频繁,请在" + remainSeconds + "秒之后使用",
                        Toast.LENGTH_SHORT).show();
            }
        }

        return result;
    }


    /**
     * 记录一次发送短信的时间
     */
    public final void recordSendTime() {
        lastSendTime = System.currentTimeMillis();
    }

}
