package com.ralraren.zhqz.module.usercenter;

/**
 * Counts coins down toward targetCoins. Each run subtracts a random amount below randomBound,
 * which must be positive, and reposts itself 3 ms later.
 */
final class GiftCoinCountdownTask implements Runnable {

    final GiftActivity activity;

    GiftCoinCountdownTask(GiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.coins > activity.targetCoins) {
            final int diff = activity.random.nextInt(activity.randomBound);
            activity.coins -= diff;
            activity.handler.postDelayed(activity.countdownTask, 3l);
        } else {
            // An overshoot is set back to targetCoins, and only then does the adapter re-check
            // affordability.
            activity.coins = activity.targetCoins;
            activity.adapter.coins = activity.coins;
            activity.adapter.notifyDataSetChanged();
        }
        activity.coinsView.setText(String.valueOf(activity.coins));
    }
}
