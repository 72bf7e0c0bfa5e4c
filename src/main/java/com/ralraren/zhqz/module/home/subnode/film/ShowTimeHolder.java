/*
 * Caches the time, type and price views of a show-time row; ShowTimeAdapter stores it as the row's
 * tag.
 */
package com.ralraren.zhqz.module.home.subnode.film;

import android.widget.TextView;

final class ShowTimeHolder {

	final ShowTimeAdapter adapter;
	ShowTimeHolder(ShowTimeAdapter adapter){
		super();
		this.adapter = adapter;
	}

	TextView timeText;
	TextView typeText;
	TextView priceText;
}
