/*
 * Opens VideoListActivity for the tapped column, passing the column id under "intent_key" and its
 * name under "intent_string" as extras.
 */
package com.ralraren.zhqz.module.home.video;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.entities.VideoColumnList;

final class VideoColumnItemClickListener implements AdapterView.OnItemClickListener {
	final VideoColumnFragment2 fragment;

	VideoColumnItemClickListener(VideoColumnFragment2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The raw click position goes through the fragment's getItemPosition before it indexes
		// items, instead of being used directly.
		int pos = fragment.getItemPosition(position);

		VideoColumnList entity = fragment.items.get(pos);

		Intent intent = new Intent(fragment.getActivity(),
				VideoListActivity.class);
		intent.putExtra("intent_key", entity.id);
		intent.putExtra("intent_string", entity.class_name);
		fragment.startActivity(intent);
	}
}
