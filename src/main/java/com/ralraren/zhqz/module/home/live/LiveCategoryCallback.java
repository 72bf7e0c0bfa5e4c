/*
 * Turns the live category response into LiveFragment's tabs. On success, the children of the first
 * data entry become the categories; otherwise the server message is shown as a toast. Each child
 * whose link matches one of two known values gets a LiveClassFragment. The pager adapter and
 * indicator are installed even when no pages were made.
 */
package com.ralraren.zhqz.module.home.live;

import android.os.Bundle;
import android.view.View;

import com.ralraren.zhqz.net.ResultCallback;
import com.ralraren.zhqz.entities.HomeCat;

import java.util.Iterator;

final class LiveCategoryCallback extends ResultCallback<HomeCat> {
    final LiveFragment fragment;

    LiveCategoryCallback(LiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(HomeCat base) {
        if (base.success()) {
            HomeCat category = base.data.get(0);
            this.fragment.categories = category.children;
        } else {
            this.fragment.showToast(base.message());
        }

        if (this.fragment.categories != null && this.fragment.categories.size() > 0) {
            Iterator iterator = this.fragment.categories.iterator();
            while (iterator.hasNext()) {
                HomeCat child = (HomeCat) iterator.next();
                LiveClassFragment classFragment = new LiveClassFragment();
                Bundle bundle = new Bundle();
                // The link picks the integer stored under intent_key: live_zhibo gives 0,
                // live_guangbo gives 1, and other links add no page. For example, children linked
                // live_guangbo then live_zhibo yield pages with keys 1 then 0.
                if ("live_zhibo".equals(child.link)) {
                    bundle.putInt("intent_key", 0);
                    classFragment.setArguments(bundle);
                    this.fragment.fragments.add(classFragment);
                } else if ("live_guangbo".equals(child.link)) {
                    bundle.putInt("intent_key", 1);
                    classFragment.setArguments(bundle);
                    this.fragment.fragments.add(classFragment);
                }
            }
        }

        this.fragment.viewPager.setAdapter(new LiveTabPagerAdapter(fragment, fragment.getFragmentManager()));
        this.fragment.tabIndicator.setVisibility(View.VISIBLE);
        this.fragment.tabIndicator.setViewPager(this.fragment.viewPager);
    }
}
