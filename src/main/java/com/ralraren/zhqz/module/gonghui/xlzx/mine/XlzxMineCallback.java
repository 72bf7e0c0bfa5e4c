/*
 * Passes each page of the parsed list response back to the owning fragment through onDataLoaded.
 */
package com.ralraren.zhqz.module.gonghui.xlzx.mine;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.XlzxMineEntity;
import com.ralraren.zhqz.net.ResultCallback;

final class XlzxMineCallback extends ResultCallback<XlzxMineEntity> {
    final XlzxMineFragment fragment;

    XlzxMineCallback(XlzxMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(XlzxMineEntity baseResult) {
        fragment.onDataLoaded(baseResult);
    }
}
