/*
 * Keeps the gallery screen's counter, description and currentIndex in step with the page the
 * ViewPager selects.
 */
package com.ralraren.zhqz.module.home.info;

import android.support.v4.view.ViewPager;

final class InfoPageListener implements ViewPager.OnPageChangeListener {

    final InfoImageActivity activity;

    InfoPageListener(InfoImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {}

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public final void onPageSelected(int currentPos) {
        activity.counterView.setText((currentPos + 1) + "/" + activity.imageViews.size());
        // The size check skips pages that have no description, which leaves the previous text
        // shown; scrolling to the top resets a long description the user had scrolled.
        if (activity.detail.pics_info != null && activity.detail.pics_info.size() > currentPos) {
            activity.descView.setText(activity.detail.pics_info.get(currentPos));
            activity.descView.scrollTo(0, 0);
        }
        activity.currentIndex = currentPos;
    }

}
