/*
 * Caches the image, name and intro views of one ColumnListAdapter row, so rebinding skips the
 * findViewById lookups.
 */
package com.ralraren.zhqz.module.gonghui.peixun;

import android.widget.TextView;

import com.ralraren.zhqz.views.CustomNetWorkImageView;

final class ColumnViewHolder {
	final ColumnListAdapter adapter;
	CustomNetWorkImageView image;
	TextView name;
	TextView intro;

	ColumnViewHolder(ColumnListAdapter adapter) {
		this.adapter = adapter;
	}
}
