/*
 * Caches one shop row's child views for reuse in ShopListAdapter.getView.
 */
package com.ralraren.zhqz.module.user;

import android.widget.RatingBar;
import android.widget.TextView;

import com.ralraren.zhqz.views.CustomNetWorkImageView;

final class ViewHolder {

	CustomNetWorkImageView image;
	/**
	 * Lets getView read the adapter's latitude and longitude through the holder.
	 */
	final ShopListAdapter adapter;
	TextView distance;
	TextView desc;
	TextView name;
	RatingBar ratingBar;
	TextView score;

	ViewHolder(ShopListAdapter adapter) {
		this.adapter = adapter;
	}
}
