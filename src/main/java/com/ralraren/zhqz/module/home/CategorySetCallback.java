/*
 * Stores a fetched category set through SettingsStore when the response reports success.
 */
package com.ralraren.zhqz.module.home;

import com.ralraren.zhqz.prefs.SettingsStore;
import com.ralraren.zhqz.net.ResultCallback;
import com.ralraren.zhqz.entities.CategorySet;

final class CategorySetCallback extends ResultCallback<CategorySet>
{

    CategorySetCallback(HomeSessionManager loader)
    {
        super();
        owner = loader;
    }

    @Override
    public final void onResult(CategorySet base)
    {
        // A failed response writes nothing, so whatever set was saved before stays in place.
        if(base.success())
        {
            CategorySet categories = base.data;
            SettingsStore.getInstance();
            SettingsStore.saveCategorySet(categories);
        }
    }

    final HomeSessionManager owner;
}
