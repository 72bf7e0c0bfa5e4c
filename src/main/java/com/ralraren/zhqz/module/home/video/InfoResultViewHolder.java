/*
 * Caches one video list row's image, title and date views so that InfoResultAdapter can rebind
 * recycled rows without lookups; it also keeps its adapter.
 */
package com.ralraren.zhqz.module.home.video;

import android.widget.TextView;

import com.ralraren.zhqz.views.CustomNetWorkImageView;

final class InfoResultViewHolder {
	final InfoResultAdapter adapter;
	CustomNetWorkImageView image;
	TextView title;
	TextView date;

	InfoResultViewHolder(InfoResultAdapter adapter) {
		this.adapter = adapter;
	}
}
