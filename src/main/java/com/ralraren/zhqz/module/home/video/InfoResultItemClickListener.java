/*
 * Opens the player for a tapped row of the video list: the clicked position picks the InfoResult
 * from the activity's items, and that item is handed on to the video play screen.
 */
package com.ralraren.zhqz.module.home.video;

import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.entities.InfoResult;
import com.ralraren.zhqz.media.IntentNavigator;

final class InfoResultItemClickListener implements AdapterView.OnItemClickListener {
	final VideoListActivity activity;

	InfoResultItemClickListener(VideoListActivity activity) {
		this.activity = activity;
	}

	/**
	 * Indexes activity.items with the adapter position as is, then starts playback through
	 * IntentNavigator.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		InfoResult info = activity.items.get(position);
		IntentNavigator.startVideoPlay(activity, info);
	}
}
