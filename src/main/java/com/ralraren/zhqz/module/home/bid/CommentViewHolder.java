/*
 * Caches one comment row's child views so recycled rows skip findViewById, and keeps the adapter
 * whose items list getView reads.
 */
package com.ralraren.zhqz.module.home.bid;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralraren.zhqz.views.CustomNetWorkImageView;

final class CommentViewHolder {
	final CommentListAdapter adapter;
	LinearLayout container;
	CustomNetWorkImageView avatar;
	TextView unameView;
	TextView contentView;
	TextView timeView;
	View divider;

	CommentViewHolder(CommentListAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
