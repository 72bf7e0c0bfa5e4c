/*
 * Caches the image, title and time views of one VideoListAdapter row for reuse.
 */
package com.ralraren.zhqz.module.gonghui.peixun;

import android.widget.TextView;

import com.ralraren.zhqz.views.CustomNetWorkImageView;

final class VideoViewHolder {
	final VideoListAdapter adapter;
	CustomNetWorkImageView image;
	TextView title;
	TextView time;

	VideoViewHolder(VideoListAdapter adapter) {
		this.adapter = adapter;
	}
}
