package com.ralraren.zhqz.module.tg.payment;

/**
 * One order for the Alipay mobile payment: what is bought, the amount in yuan and the app's own
 * order number.
 */
public class PayOrderInfo {

    public final String subject;
    public final String body;
    public final String totalFee;
    public final String outTradeNo;

    public PayOrderInfo(String subject, String body, String totalFee, String outTradeNo) {
        this.subject = subject;
        this.body = body;
        this.totalFee = totalFee;
        this.outTradeNo = outTradeNo;
    }

    /**
     * The order text the payment SDK reads: key="value" pairs joined with "&".
     */
    public String toOrderString() {
        return "service=\"mobile.securitypay.pay\"&_input_charset=\"utf-8\"&payment_type=\"1\""
                + "&out_trade_no=\"" + outTradeNo + "\"&subject=\"" + subject + "\"&body=\"" + body
                + "\"&total_fee=\"" + totalFee + "\"";
    }
}
