/*
 * Caches a category row's icon and name views so a recycled row can be refilled without new
 * lookups.
 */
package com.ralraren.zhqz.module.home.subnode.express;

import android.widget.ImageView;
import android.widget.TextView;

final class ExpressCategoryViewHolder {
	
	final ExpressCategoryAdapter adapter;
	
	ImageView icon;
	TextView name;
	
	ExpressCategoryViewHolder(ExpressCategoryAdapter adapter) {
		this.adapter = adapter;
	}

}
