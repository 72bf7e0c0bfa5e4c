/*
 * On success, copies each returned IDTitle into two parallel arrays on TgListActivity, so index i
 * of cityNames and cityIds describes the same item. On failure it only toasts the server message
 * and leaves the earlier arrays in place.
 */
package com.ralraren.zhqz.module.tg;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.IDTitle;
import com.ralraren.zhqz.net.ResultCallback;

import java.util.ArrayList;

final class TgListCategoryCallback extends ResultCallback<IDTitle> {
    final TgListActivity activity;

    TgListCategoryCallback(TgListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(IDTitle base) {
        if (base.success()) {
            ArrayList<IDTitle> addressItems = base.data;
            int size = addressItems.size();
            // Both arrays are replaced outright, not merged with earlier entries.
            activity.cityNames = new String[size];
            activity.cityIds = new String[size];
            for (int i = 0; i < size; i++) {
                final IDTitle item = addressItems.get(i);
                activity.cityNames[i] = item.title;
                activity.cityIds[i] = item.id;
            }
        } else {
            activity.showToast(base.message());
        }
    }
}
