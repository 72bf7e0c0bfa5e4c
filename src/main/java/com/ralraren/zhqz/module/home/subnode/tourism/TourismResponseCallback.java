/*
 * Forwards each page response of the spot list to TourismActivity.onDataLoaded, leaving all
 * handling of the result to that method.
 */
package com.ralraren.zhqz.module.home.subnode.tourism;

import com.ralraren.zhqz.net.ResultCallback;
import com.ralraren.zhqz.entities.Tourism;

final class TourismResponseCallback extends ResultCallback<Tourism> {
    final TourismActivity activity;

    TourismResponseCallback(TourismActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Tourism response) {
        activity.onDataLoaded(response);
    }
}
