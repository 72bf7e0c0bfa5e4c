package com.ralraren.zhqz.module.tg;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.entities.Category;

/**
 * Opens the deal list of a block's category, filtered by the tapped child. Cell 0 is the "全部"
 * entry, whose id "0" sends no sub-category filter.
 */
final class CategoryItemClickListener implements AdapterView.OnItemClickListener {

    final TgCategoryActivity activity;
    private final Category category;

    CategoryItemClickListener(TgCategoryActivity activity, Category category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, TgListActivity.class);
        intent.putExtra("intent_key", category.title);
        intent.putExtra("intent_entity", category.child.get(position));
        activity.startActivity(intent);
    }
}
