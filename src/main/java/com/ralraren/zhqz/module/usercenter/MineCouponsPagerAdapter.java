/*
 * Supplies the coupon tabs as CouponListFragments, each given its tab index in the "intent_key"
 * argument. The adapter remembers the fragments so that refreshFragments can reload every tab at
 * once.
 */
package com.ralraren.zhqz.module.usercenter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class MineCouponsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Action keys for the coupon request, indexed by tab position; a tab index of 3 or more has no
     * key.
     */
    public static String[] TAB_KEYS = new String[] { "unuse", "used", "cancel"};

    /**
     * Every fragment made by getItem or restored by the fragment manager, so refreshFragments can reload them all.
     */
    private ArrayList<CouponListFragment> fragments = new ArrayList<CouponListFragment>();

    int count;

    public MineCouponsPagerAdapter(FragmentManager fm, int count) {
        super(fm);
        this.count = count;
    }

    public final void refreshFragments() {
        for (int i = 0, size = fragments.size(); i < size; i++) {
            fragments.get(i).refresh();
        }
    }

    @Override
    public final int getCount() {
        return count;
    }

    @Override
    public final Fragment getItem(int pos) {
        final CouponListFragment fragment = new CouponListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("intent_key", pos);
        fragment.setArguments(bundle);
        fragments.add(fragment);
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Fragments restored by the fragment manager skip getItem, so they are added here. The
        // contains check stops those made by getItem from being added twice.
        Object item = super.instantiateItem(container, position);
        if (item instanceof CouponListFragment && !fragments.contains(item)) {
            fragments.add((CouponListFragment) item);
        }
        return item;
    }
}
