/*
 * Caches one menu row's icon and title views so MenuAdapter can reuse them when rows are recycled.
 */
package com.ralraren.zhqz.module.home;

import android.widget.ImageView;
import android.widget.TextView;

final class MenuViewHolder {

	MenuViewHolder(MenuAdapter menuAdapter) {
		super();
		adapter = menuAdapter;
	}

	final MenuAdapter adapter;
	ImageView icon;
	TextView title;
}
