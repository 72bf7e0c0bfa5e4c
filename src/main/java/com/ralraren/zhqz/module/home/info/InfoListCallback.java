/*
 * Passes a fetched page of articles back to the category list fragment through its onDataLoaded.
 */
package com.ralraren.zhqz.module.home.info;

import com.ralraren.zhqz.entities.InfoResult;
import com.ralraren.zhqz.net.ResultCallback;

final class InfoListCallback extends ResultCallback<InfoResult> {

    final InfoListFragment fragment;

    InfoListCallback(InfoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(InfoResult result) {
        fragment.onDataLoaded(result);
    }

}
