/*
 * Caches the image view of a poster row; PosterAdapter stores it as the row's tag.
 */
package com.ralraren.zhqz.module.home.subnode.film;

import com.ralraren.zhqz.views.CustomNetWorkImageView;

final class PosterHolder {

	final PosterAdapter adapter;
	PosterHolder(PosterAdapter adapter){
		super();
		this.adapter = adapter;
	}

	CustomNetWorkImageView posterView;
}
