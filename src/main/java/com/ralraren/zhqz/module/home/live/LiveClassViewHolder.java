/*
 * Holds the five views of one item_live row, so LiveClassAdapter looks them up once per inflation
 * rather than on every bind.
 */
package com.ralraren.zhqz.module.home.live;

import android.widget.ImageView;
import android.widget.TextView;

import com.ralraren.zhqz.views.CustomNetWorkImageView;

final class LiveClassViewHolder {

	final LiveClassAdapter owner;

	CustomNetWorkImageView image;
	TextView name;
	TextView startTime;
	TextView onlineName;
	ImageView statusIcon;

	LiveClassViewHolder(LiveClassAdapter adapter) {
		owner = adapter;
	}

}
