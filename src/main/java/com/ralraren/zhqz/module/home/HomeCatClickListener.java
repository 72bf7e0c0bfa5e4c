/*
 * Opens the tapped home category, using the position as an index into the list given at
 * construction, so that list must be in the order the grid shows.
 */
package com.ralraren.zhqz.module.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.entities.HomeCat;
import com.ralraren.zhqz.media.IntentNavigator;

import java.util.ArrayList;

final class HomeCatClickListener implements android.widget.AdapterView.OnItemClickListener {

	HomeCatClickListener(HomeBehindLeftActivity homeBehindLeftActivity, ArrayList arrayList) {
		super();
		activity = homeBehindLeftActivity;
		cats = arrayList;
	}

	@Override
	public final void onItemClick(AdapterView adapterView, View view, int i, long l) {
		HomeCat cat = (HomeCat) cats.get(i);
		// An entry with a null or empty spec_id is shown in a fragment built from its link;
		// otherwise its spec_id opens the info screen through IntentNavigator.
		if (TextUtils.isEmpty(cat.spec_id)) {
			activity.showFragment(cat.link, cat);
			return;
		} else {
			IntentNavigator.startInfo(activity, cat.spec_id);
			return;
		}
	}

	final HomeBehindLeftActivity activity;
	private final ArrayList cats;
}
