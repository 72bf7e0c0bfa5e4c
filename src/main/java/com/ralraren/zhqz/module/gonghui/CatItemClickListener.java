/*
 * Sends a tap in GHAllActivity's full category grid to GHRouter.openCategory, taking the HomeCat
 * at the tapped position from the list given to that grid's adapter.
 */
package com.ralraren.zhqz.module.gonghui;

import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.entities.HomeCat;

import java.util.ArrayList;

final class CatItemClickListener implements AdapterView.OnItemClickListener {
	final GHAllActivity activity;
	private final ArrayList cats;

	CatItemClickListener(GHAllActivity activity, ArrayList models) {
		this.activity = activity;
		this.cats = models;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterView, View view,
			int position, long id) {
		GHRouter.openCategory(this.activity, (HomeCat) this.cats.get(position));
	}
}
