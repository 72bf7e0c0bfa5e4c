package com.ralraren.zhqz.module.usercenter;

/**
 * Counts coins down toward remainingCoins. Each run subtracts a random amount below coinIncrement,
 * which must be positive, and reposts itself 3 ms later.
 */
final class GiftCoinCountdownTask implements Runnable {

    final GiftActivity activity;

    GiftCoinCountdownTask(GiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.coins > activity.remainingCoins) {
            final int diff = activity.random.nextInt(activity.coinIncrement);
            activity.coins -= diff;
            activity.handler.postDelayed(activity.countdownTask, 3l);
        } else {
            // An overshoot is set back to remainingCoins, and only then does the adapter re-check
            // affordability.
            activity.coins = activity.remainingCoins;
            activity.adapter.coins = activity.coins;
            activity.adapter.notifyDataSetChanged();
        }
        activity.coinsView.setText(String.valueOf(activity.coins));
    }
}
