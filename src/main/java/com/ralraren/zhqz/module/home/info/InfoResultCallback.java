/*
 * Handles the category response for InfoFragment and builds its tabs. On success, the children of
 * the first data entry become the fragment's categories. Video mode then pages over two fixed
 * video column fragments through InfoTabPagerAdapter and the fragment's own manager. Other modes
 * page over the categories through InfoPagerAdapter and the child manager.
 */
package com.ralraren.zhqz.module.home.info;

import android.view.View;

import com.ralraren.zhqz.net.ResultCallback;
import com.ralraren.zhqz.entities.HomeCat;
import com.ralraren.zhqz.module.home.video.VideoColumnFragment;
import com.ralraren.zhqz.module.home.video.VideoColumnFragment2;

final class InfoResultCallback extends ResultCallback<HomeCat> {
    final InfoFragment fragment;

    InfoResultCallback(InfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(HomeCat base) {
        if (base.success()) {
            HomeCat category = base.data.get(0);
            this.fragment.categories = category.children;
        }

        if (this.fragment.isVideo) {
            this.fragment.fragments.add(new VideoColumnFragment2());
            this.fragment.fragments.add(new VideoColumnFragment());
            // The adapter is set before setViewPager because the tab indicator builds its tabs
            // from the pager's adapter.
            this.fragment.viewPager.setAdapter(new InfoTabPagerAdapter(fragment, fragment.getFragmentManager()));
            this.fragment.tabIndicator.setVisibility(View.VISIBLE);
            this.fragment.tabIndicator.setViewPager(this.fragment.viewPager);
        } else {
            this.fragment.viewPager.setAdapter(new InfoPagerAdapter(this.fragment.getChildFragmentManager(), this.fragment.categories));
            this.fragment.tabIndicator.setVisibility(View.VISIBLE);
            this.fragment.tabIndicator.setViewPager(this.fragment.viewPager);
        }
    }
}
