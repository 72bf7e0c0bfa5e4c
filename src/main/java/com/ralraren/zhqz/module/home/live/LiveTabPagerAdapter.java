/*
 * Serves LiveFragment's page list to a state-saving fragment pager and titles each tab from the
 * category at the same index, so categories must have at least as many entries as there are pages.
 */
package com.ralraren.zhqz.module.home.live;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

final class LiveTabPagerAdapter extends FragmentStatePagerAdapter {
    final LiveFragment fragment;

    LiveTabPagerAdapter(LiveFragment fragment, FragmentManager manager) {
        super(manager);
        this.fragment = fragment;
    }

    public final int getCount() {
        return this.fragment.fragments.size();
    }

    public final Fragment getItem(int position) {
        return fragment.fragments.get(position);
    }

    public final CharSequence getPageTitle(int position) {
        return fragment.categories.get(position).title;
    }
}
