/*
 * Starts playback of the tapped video in TrainingVideoListActivity, looking it up in the
 * activity's items list.
 */
package com.ralraren.zhqz.module.gonghui.peixun;

import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.entities.InfoResult;
import com.ralraren.zhqz.media.IntentNavigator;

final class VideoResultClickListener implements AdapterView.OnItemClickListener {

	final TrainingVideoListActivity activity;

	VideoResultClickListener(TrainingVideoListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		// The grid position is used directly as the index into items.
		InfoResult item = activity.items.get(pos);
		IntentNavigator.startVideoPlay(activity, item);
	}

}
