/*
 * Supplies the three favorites tabs to a view pager. Index 0 is group-buy favorites, 1 is shop
 * favorites and 2 is article favorites. Any other index returns null, so a count above 3 would
 * request a page the switch cannot build.
 */
package com.ralraren.zhqz.module.usercenter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ralraren.zhqz.module.base.LazyListFragment;

public final class FavoritePagerAdapter extends FragmentStatePagerAdapter {

    int count;

    public FavoritePagerAdapter(FragmentManager fm, int count) {
        super(fm);
        this.count = count;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Fragment getItem(int i) {
        LazyListFragment fragment = null;
        switch (i) {
            case 0:
                fragment = new TuanFavoriteFragment();
                break;
            case 1:
                fragment = new ShopFavoriteFragment();
                break;
            case 2:
                fragment = new FavoriteArticleFragment();
                break;
        }
        return fragment;
    }
}
