/*
 * Receives the full column list for VideoColumnFragment. On success it swaps the list into the
 * fragment's adapter; on failure it shows the server message as a toast.
 */
package com.ralraren.zhqz.module.gonghui.peixun;

import android.widget.Toast;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.VideoColumnList;
import com.ralraren.zhqz.net.ResultCallback;

import java.util.ArrayList;

final class ColumnListCallback extends ResultCallback<VideoColumnList> {

	final VideoColumnFragment fragment;

	ColumnListCallback(VideoColumnFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onResult(VideoColumnList result) {
		if (result.success()) {
			ArrayList<VideoColumnList> list = result.data;
			// The whole list is replaced, not appended. A null data leaves zero groups.
			fragment.adapter.columns = list;
			fragment.adapter.notifyDataSetChanged();
		} else {
			Toast.makeText(fragment.getActivity(), result.message(), Toast.LENGTH_SHORT).show();
		}
		// This runs after both branches, so the pull-to-refresh header closes whether or not the
		// load succeeded.
		fragment.listView.onRefreshComplete();

	}
}
