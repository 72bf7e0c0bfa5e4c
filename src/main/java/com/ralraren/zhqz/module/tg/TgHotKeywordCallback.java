/*
 * Delivers the hot-keyword response to TgSearchActivity. On success the keywords are shown; on
 * failure a toast shows the server message. The loading dialog is dismissed after either outcome.
 */
package com.ralraren.zhqz.module.tg;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.HotKeyword;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.net.ResultCallback;

final class TgHotKeywordCallback extends ResultCallback<HotKeyword> {
    final TgSearchActivity activity;

    TgHotKeywordCallback(TgSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(HotKeyword base) {
        if (base.success()) {
            activity.showHotKeywords(base);
        } else {
            activity.showToast(base.message());
        }
        DialogUtils.dismissLoadingDialog();
    }
}
