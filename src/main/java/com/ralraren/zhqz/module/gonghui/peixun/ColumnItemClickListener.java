/*
 * Opens TrainingVideoListActivity for a tapped recommended column, passing its id and name as the
 * intent_key and intent_string extras.
 */
package com.ralraren.zhqz.module.gonghui.peixun;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.entities.VideoColumnList;

final class ColumnItemClickListener implements AdapterView.OnItemClickListener {

	final RecommendColumnFragment fragment;

	ColumnItemClickListener(RecommendColumnFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
		// The list-view position goes through the fragment's getItemPosition before it is used to
		// index items.
		VideoColumnList item = fragment.items.get(fragment.getItemPosition(pos));
		Intent intent = new Intent(fragment.getActivity(), TrainingVideoListActivity.class);
		intent.putExtra("intent_key", item.id);
		intent.putExtra("intent_string", item.class_name);
		fragment.startActivity(intent);

	}
}
