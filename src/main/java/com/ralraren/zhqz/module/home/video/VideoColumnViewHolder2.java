/*
 * Holds one column row's icon, name and intro views so that VideoColumnAdapter2 can rebind
 * recycled rows without lookups; it also keeps its adapter.
 */
package com.ralraren.zhqz.module.home.video;

import android.widget.TextView;

import com.ralraren.zhqz.views.CustomNetWorkImageView;

final class VideoColumnViewHolder2 {
	final VideoColumnAdapter2 adapter;
	CustomNetWorkImageView image;
	TextView title;
	TextView intro;

	VideoColumnViewHolder2(VideoColumnAdapter2 adapter) {
		this.adapter = adapter;
	}
}
