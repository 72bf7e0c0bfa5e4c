/*
 * Caches a result row's root layout and four text views so ResultAdapter looks them up once per
 * inflated row.
 */
package com.ralraren.zhqz.module.home.subnode.illegal;

import android.widget.LinearLayout;
import android.widget.TextView;

final class ResultViewHolder {
	
	ResultViewHolder(ResultAdapter adapter) {
		this.adapter = adapter;
	}

	final ResultAdapter adapter;
	LinearLayout root;
	TextView dateView;
	TextView areaView;
	TextView actView;
	TextView fineView;
}
