/*
 * Passes each InfoResult page loaded for the hot-article list unchanged to
 * GHArticleHotListActivity.onDataLoaded, which does all further handling.
 */
package com.ralraren.zhqz.module.gonghui.info;

import com.ralraren.zhqz.entities.InfoResult;
import com.ralraren.zhqz.net.ResultCallback;

final class ArticleHotResultCallback extends ResultCallback<InfoResult> {
	final GHArticleHotListActivity activity;

	ArticleHotResultCallback(GHArticleHotListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(InfoResult result) {
		activity.onDataLoaded(result);
	}

}
