package com.ralraren.zhqz.module.tg.category;

import com.ralraren.zhqz.entities.Category;

/**
 * Told which category, and which of its children (null for none), was picked in a category popup.
 */
public interface CategoryChangeListener {

    void onCategoryChanged(Category category, Category extraCategory);
}
