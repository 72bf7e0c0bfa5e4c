/*
 * The one switch of the billing stand-ins (the Alipay PayTask and the UnionPay plugin in this
 * source root). They never reach a payment service and answer "unpaid" (fail). Only test code may
 * turn the switch to paid, to follow a job past a successful payment; the app never sets it.
 */
package stubsdk;

public final class BillingStandIn {

    private static volatile boolean paid;

    private BillingStandIn() {
    }

    /** FOR TESTS ONLY: true makes the billing stand-ins answer "paid" until set back to false. */
    public static void setPaidForTests(boolean value) {
        paid = value;
    }

    /** What the billing stand-ins answer: false (unpaid) unless a test set it. */
    public static boolean answersPaid() {
        return paid;
    }
}
