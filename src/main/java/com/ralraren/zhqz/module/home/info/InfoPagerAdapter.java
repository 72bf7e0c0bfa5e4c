/*
 * Supplies one InfoListFragment per home category to a ViewPager. Each fragment gets its category
 * id under intent_key, and the category title becomes its page title.
 */
package com.ralraren.zhqz.module.home.info;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ralraren.zhqz.entities.HomeCat;

import java.util.ArrayList;

public final class InfoPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<HomeCat> categories;

    public InfoPagerAdapter(FragmentManager fm, ArrayList<HomeCat> categories) {
        super(fm);
        this.categories = categories;
    }

    @Override
    public final int getCount() {
        // A null category list counts as empty, giving no pages.
        return categories != null ? categories.size() : 0;
    }

    @Override
    public final Fragment getItem(int position) {
        // A new fragment is built on each call; FragmentPagerAdapter asks for one only when no
        // fragment exists yet for that position.
        InfoListFragment fragment = new InfoListFragment();

        Bundle args = new Bundle();
        args.putString("intent_key", categories.get(position).id);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return categories.get(position).title;
    }

}
