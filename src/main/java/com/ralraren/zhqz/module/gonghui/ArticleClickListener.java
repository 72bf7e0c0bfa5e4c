/*
 * Opens the detail screen for a tapped article; the list position indexes straight into the list
 * given to the article adapter, so both must hold the same items in the same order.
 */
package com.ralraren.zhqz.module.gonghui;

import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.entities.InfoResult;
import com.ralraren.zhqz.media.IntentNavigator;

import java.util.ArrayList;

final class ArticleClickListener implements AdapterView.OnItemClickListener {
	final GHFragment fragment;
	private final ArrayList articles;

	ArticleClickListener(GHFragment fragment, ArrayList entries) {
		this.fragment = fragment;
		this.articles = entries;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		IntentNavigator.startGHInfoDetail(this.fragment.getActivity(), (InfoResult) this.articles.get(position));
	}
}
