/*
 * Caches one grid cell's image and title views so HomeCatAdapter skips findViewById when a cell is
 * recycled.
 */
package com.ralraren.zhqz.module.home;

import android.widget.TextView;

import com.ralraren.zhqz.views.CustomNetWorkImageView;

final class HomeCatViewHolder {

	HomeCatViewHolder(HomeCatAdapter homeCatAdapter) {
		super();
		adapter = homeCatAdapter;
	}

	CustomNetWorkImageView image;
	final HomeCatAdapter adapter;
	TextView title;
}
