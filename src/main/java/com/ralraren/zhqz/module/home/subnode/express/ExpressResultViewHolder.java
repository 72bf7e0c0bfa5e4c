/*
 * Caches the time, divider, dot and content views of a tracking row so a recycled row can be
 * restyled without new lookups.
 */
package com.ralraren.zhqz.module.home.subnode.express;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class ExpressResultViewHolder {
	
	final ExpressResultAdapter adapter;
	
	TextView timeView;
	View divider;
	ImageView dotView;
	TextView contentView;

	ExpressResultViewHolder(ExpressResultAdapter adapter) {
		this.adapter = adapter;
	}

}
