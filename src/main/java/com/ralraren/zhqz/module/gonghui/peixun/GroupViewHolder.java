/*
 * Caches the views of one group header row in VideoColumnAdapter: the image, the title, the expand
 * arrow and the container whose background shows the expanded state.
 */
package com.ralraren.zhqz.module.gonghui.peixun;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralraren.zhqz.views.CustomNetWorkImageView;

final class GroupViewHolder {

	final VideoColumnAdapter adapter;
	CustomNetWorkImageView image;
	TextView title;
	ImageView arrow;
	LinearLayout container;

	GroupViewHolder(VideoColumnAdapter adapter) {
		this.adapter = adapter;
	}
}
