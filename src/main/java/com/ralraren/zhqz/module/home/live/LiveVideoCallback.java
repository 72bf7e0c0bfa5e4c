package com.ralraren.zhqz.module.home.live;

import com.ralraren.zhqz.net.ResultCallback;
import com.ralraren.zhqz.entities.LiveVideoList;

import java.util.Iterator;

final class LiveVideoCallback extends ResultCallback<LiveVideoList> {

	final LiveVideoListFragment owner;

	LiveVideoCallback(LiveVideoListFragment fragment) {
		super();
		owner = fragment;
	}

	/**
	 * Sends the list to the fragment first. It then titles the host with the first item where
	 * isPlaying() is true and stops there. The host must be a LivePlayGuangboActivity. A null list
	 * or null data leaves the title unchanged.
	 */
	public void onResult(LiveVideoList base) {
		owner.onDataLoaded(base);
		if (base != null && base.data != null) {
			for (Iterator<LiveVideoList> iterator = base.data
					.iterator(); iterator.hasNext();) {
				LiveVideoList item = (LiveVideoList) iterator.next();
				if (item.isPlaying()) {
					((LivePlayGuangboActivity) owner.getActivity()).titleView
							.setText((new StringBuilder())
									.append("\u6b63\u5728\u64ad\u653e\uff1a")
									.append(item.online_name)
									.toString());
					return;
				}
			}

		}
	}
}
