/*
 * Handles taps in an ArticleListFragment: it marks the tapped article as read, redraws the list so
 * the read state shows, then opens the article's detail screen.
 */
package com.ralraren.zhqz.module.gonghui.info;

import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.entities.InfoResult;
import com.ralraren.zhqz.media.IntentNavigator;

final class ArticleListItemClickListener implements AdapterView.OnItemClickListener {
	final ArticleListFragment fragment;

	ArticleListItemClickListener(ArticleListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// Row positions are one ahead of items indices, so tapped row 1 reads items.get(0).
		InfoResult entity = fragment.items.get(position - 1);
		entity.setReadState();
		fragment.categoryAdapter.notifyDataSetChanged();
		IntentNavigator.startGHInfoDetail(fragment.getActivity(), entity);

	}
}
