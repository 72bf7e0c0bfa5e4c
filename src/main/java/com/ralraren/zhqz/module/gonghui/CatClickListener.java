/*
 * Sends a tap in the fragment's category grid to GHRouter.openCategory, taking the HomeCat at that
 * position from the list the grid's adapter shows; the adapter's maxCount cap only hides trailing
 * items.
 */
package com.ralraren.zhqz.module.gonghui;

import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.entities.HomeCat;

import java.util.ArrayList;

final class CatClickListener implements AdapterView.OnItemClickListener {
	final GHFragment fragment;
	private final ArrayList cats;

	CatClickListener(GHFragment fragment, ArrayList models) {
		this.fragment = fragment;
		this.cats = models;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		GHRouter.openCategory(this.fragment.getActivity(), (HomeCat) this.cats.get(position));
	}
}
