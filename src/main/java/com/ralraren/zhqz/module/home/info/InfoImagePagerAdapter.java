/*
 * Pages through the image views held by InfoImageActivity, using each view itself as the page key.
 * instantiateItem adds the view at a position and returns it, isViewFromObject compares by
 * identity, and destroyItem removes the same view from the container.
 */
package com.ralraren.zhqz.module.home.info;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class InfoImagePagerAdapter extends PagerAdapter {
    final InfoImageActivity activity;

    public InfoImagePagerAdapter(InfoImageActivity activity) {
        this.activity = activity;
    }

    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(((View) this.activity.imageViews.get(position)));
    }

    public final int getCount() {
        return this.activity.imageViews.size();
    }

    public final Object instantiateItem(ViewGroup container, int position) {
        container.addView(((View) this.activity.imageViews.get(position)));

        return this.activity.imageViews.get(position);
    }

    /**
     * Identity comparison is enough because the key returned by instantiateItem is the page view
     * itself.
     */
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
