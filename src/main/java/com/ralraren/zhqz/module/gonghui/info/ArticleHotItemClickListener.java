/*
 * Opens the detail screen for a tapped entry of the hot-article list on GHArticleHotListActivity.
 */
package com.ralraren.zhqz.module.gonghui.info;

import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.entities.InfoResult;
import com.ralraren.zhqz.media.IntentNavigator;

final class ArticleHotItemClickListener implements AdapterView.OnItemClickListener {
	final GHArticleHotListActivity activity;

	ArticleHotItemClickListener(GHArticleHotListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// The raw row position goes through the activity's getItemPosition before indexing items,
		// so any offset between list rows and data entries is handled there.
		InfoResult entity = activity.items.get(activity.getItemPosition(position));

		IntentNavigator.startGHInfoDetail(activity, entity);

	}

}
