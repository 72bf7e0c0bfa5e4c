/*
 * Caches a history row's plate and time text views so recycled rows skip view lookups.
 */
package com.ralraren.zhqz.module.home.subnode.illegal;

import android.widget.TextView;

final class HistoryViewHolder {

	HistoryViewHolder(HistoryAdapter adapter) {
		this.adapter = adapter;
	}

	final HistoryAdapter adapter;
	TextView plateView;
	TextView timeView;
}
