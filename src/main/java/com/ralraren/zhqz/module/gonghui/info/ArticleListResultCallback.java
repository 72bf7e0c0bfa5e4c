/*
 * Passes each InfoResult page loaded for an ArticleListFragment straight to the fragment's
 * onDataLoaded, holding no state beyond the fragment reference.
 */
package com.ralraren.zhqz.module.gonghui.info;

import com.ralraren.zhqz.entities.InfoResult;
import com.ralraren.zhqz.net.ResultCallback;

final class ArticleListResultCallback extends ResultCallback<InfoResult> {
	final ArticleListFragment fragment;

	ArticleListResultCallback(ArticleListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onResult(InfoResult result) {
		fragment.onDataLoaded(result);
	}
}
