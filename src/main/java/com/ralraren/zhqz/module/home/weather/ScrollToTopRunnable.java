/*
 * Runnable that scrolls the weather fragment's ScrollView back to its top-left corner when run.
 */
package com.ralraren.zhqz.module.home.weather;

final class ScrollToTopRunnable implements Runnable { // 使ScrollView滚动置顶

    final WeatherFragment fragment;

    ScrollToTopRunnable(WeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.scrollView.scrollTo(0, 0);
    }

}
