package com.ralraren.zhqz.module.tg;

import android.view.View;

import com.ralraren.zhqz.views.SlipMonitoringScrollView;

/**
 * Pins the floating price bar while the in-page price bar is scrolled out of sight, so the buy
 * button stays at hand.
 */
final class DetailScrollListener implements SlipMonitoringScrollView.ScrollListener {

    final TgDetailActivity activity;

    DetailScrollListener(TgDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChanged(int scrollY) {
        activity.topLayout.setVisibility(scrollY > activity.priceBar.getTop() ? View.VISIBLE : View.GONE);
    }
}
