/*
 * Caches a history row's icon and label views so a recycled row can be refilled without new
 * lookups.
 */
package com.ralraren.zhqz.module.home.subnode.express;

import android.widget.ImageView;
import android.widget.TextView;

final class ExpressHistoryViewHolder {
	ImageView icon;
	TextView text;
	
	final ExpressHistoryAdapter adapter;
	
	ExpressHistoryViewHolder(ExpressHistoryAdapter adapter) {
		this.adapter = adapter;
	}
}
