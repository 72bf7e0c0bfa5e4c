/*
 * Handles a tap on a subcolumn cell inside an expanded group's grid and opens GHVideoListActivity
 * for it. The cell's id and name are passed as the intent_key and intent_string extras.
 */
package com.ralraren.zhqz.module.gonghui.peixun;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.entities.VideoColumnList;

import java.util.ArrayList;

/**
 * 展开二级频道点击监听
 */
final class ChildClickListener implements AdapterView.OnItemClickListener {

	final VideoColumnAdapter adapter;
	private final ArrayList children;

	ChildClickListener(VideoColumnAdapter columnAdapter, ArrayList<VideoColumnList> columnLists) {
		adapter = columnAdapter;
		children = columnLists;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// The position indexes children directly. This relies on the grid adapter showing this
		// same list in the same order.
		VideoColumnList item = (VideoColumnList) this.children.get(position);
		Intent intent = new Intent(adapter.activity, GHVideoListActivity.class);
		intent.putExtra("intent_key", item.id);
		intent.putExtra("intent_string", item.class_name);
		adapter.activity.startActivity(intent);
	}
}
