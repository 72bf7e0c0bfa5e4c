package com.ralraren.zhqz.module.tg;

import android.support.v4.view.ViewPager;

/**
 * Receives page events but takes no action on any of them.
 */
final class ImageInfoPageChangeListener implements ViewPager.OnPageChangeListener {
    final ImageInfoActivity activity;

    ImageInfoPageChangeListener(ImageInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int i) {
    }
}
