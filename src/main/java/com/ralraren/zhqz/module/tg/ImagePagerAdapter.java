/*
 * Pages through the views held in ImageInfoActivity.imageViews, adding a view to the container
 * when its page is created and removing it when the page is destroyed. The page key is therefore
 * the view itself.
 */
package com.ralraren.zhqz.module.tg;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class ImagePagerAdapter extends PagerAdapter {
    final ImageInfoActivity activity;

    public ImagePagerAdapter(ImageInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) activity.imageViews.get(position));
    }

    @Override
    public int getCount() {
        return activity.imageViews.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView((View) activity.imageViews.get(position));
        return activity.imageViews.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the very view it added.
        return view == object;
    }
}
