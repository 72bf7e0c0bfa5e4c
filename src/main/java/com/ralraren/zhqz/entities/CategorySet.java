/*
 * Holds the category tree and its update time, read from SettingsStore with a built-in fallback.
 */
package com.ralraren.zhqz.entities;

import com.ralraren.zhqz.prefs.SettingsStore;

import java.util.ArrayList;

public class CategorySet extends BaseSingleResult<CategorySet> {

	private static final long serialVersionUID = 168916867570173707L;
	
	public String uptime;//结构更新时间
	
	public ArrayList<Category> list;

	public static CategorySet getCategorySet() {
		CategorySet categorySet = SettingsStore.getInstance().getCategorySet();
		// When nothing is stored, a new set holds only one catch-all entry with id "0".
		if (null == categorySet) {
			categorySet = new CategorySet();
			categorySet.initialCategorySet();
		}
		return categorySet;
	}
	
	public Category getCategoryByName(String name) {
		// list must be non-null here.
		int size = list.size();
		for (int i = 0; i < size; i++) {
			Category category = list.get(i);
			if (name.equals(category.title)) {
				return category;
			}
		}
		// An unmatched name falls back to the first entry, which initialCategorySet puts at index
		// 0. An empty list throws at this call.
		return list.get(0);
	}
	
	public void initialCategorySet() {
		if (null == list) {
			list = new ArrayList<Category>();
		}
		// Inserts at the front, so each call adds another catch-all entry.
		list.add(0, new Category("0", "全部分类"));
	}
	
}
