package com.ralraren.zhqz.module.home.info;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.InfoResult;
import com.ralraren.zhqz.net.ResultCallback;

/**
 * Passes a page of articles to the list base class. The result is assumed to be an InfoResult.
 */
final class InfoListCallback extends ResultCallback {

    final InfoListFragment fragment;

    InfoListCallback(InfoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Base result) {
        InfoResult infoResult = (InfoResult) result;
        fragment.onDataLoaded(infoResult);
    }

}
