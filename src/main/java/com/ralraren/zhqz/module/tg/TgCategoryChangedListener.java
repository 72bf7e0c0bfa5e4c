/*
 * Applies a category picked in the popup to TgListActivity. It stores both categories, copies
 * their ids into the request parameters, updates the title bar and category title, and closes the
 * popup. It then shows loading, resets the page and reloads.
 */
package com.ralraren.zhqz.module.tg;

import com.ralraren.zhqz.entities.Category;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.media.PopupHelper;
import com.ralraren.zhqz.module.tg.category.CategoryChangeListener;

/**
 * 更新category
 */
final class TgCategoryChangedListener implements CategoryChangeListener {
    final TgListActivity activity;

    TgCategoryChangedListener(TgListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCategoryChanged(Category category, Category extraCategory) {
        activity.category = category;
        activity.extraCategory = extraCategory;
        activity.requestParams.categoryId = activity.category.id;
        if (activity.extraCategory == null) {
            // Without a sub-category the request carries "0" as its subCategoryId.
            activity.requestParams.subCategoryId = "0";
        } else {
            activity.requestParams.subCategoryId = activity.extraCategory.id;
        }
        activity.getTitlebar().setTitle(activity.category.title);
        activity.categoryTitle.setCategory(activity.category);
        PopupHelper.dismissPopup();

        DialogUtils.showLoading(activity);
        activity.resetPage();
        activity.loadData(true);
    }
}
