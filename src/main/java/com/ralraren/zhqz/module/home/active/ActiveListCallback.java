/*
 * Passes each activity-list page response unchanged to the fragment's onDataLoaded, which holds
 * all handling of the result.
 */
package com.ralraren.zhqz.module.home.active;

import com.ralraren.zhqz.net.ResultCallback;
import com.ralraren.zhqz.entities.ActiveList;

final class ActiveListCallback extends ResultCallback<ActiveList> {
    final ActiveListFragment fragment;

    ActiveListCallback(ActiveListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(ActiveList result) {
        fragment.onDataLoaded(result);
    }
}
