/*
 * Page-change listener for the image pager whose three callbacks are all empty, so selecting or
 * scrolling pages runs no code in ImageInfoActivity.
 */
package com.ralraren.zhqz.module.tg;

import android.support.v4.view.ViewPager;

final class ImageInfoPageChangeListener implements ViewPager.OnPageChangeListener {
    final ImageInfoActivity activity;

    ImageInfoPageChangeListener(ImageInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }
}
