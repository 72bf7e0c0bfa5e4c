/*
 * Click handler shared by the fragment's two entry rows, which branches on view id: the
 * all-categories row opens GHAllActivity, the latest-hot row opens GHArticleHotListActivity, and
 * any other id does nothing.
 */
package com.ralraren.zhqz.module.gonghui;

import android.content.Intent;
import android.view.View;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.module.gonghui.info.GHArticleHotListActivity;

final class EntryClickListener implements View.OnClickListener {
	final GHFragment fragment;

	EntryClickListener(GHFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		switch (v.getId()) {
		case R.id.gh_entry_all: {
			Intent intent = new Intent(this.fragment.getActivity(), GHAllActivity.class);
			this.fragment.startActivity(intent);
			return;
		}
		case R.id.ly_gonghui_latest_hot : {
			Intent intent = new Intent (this.fragment.getActivity(),GHArticleHotListActivity.class);
			fragment.startActivity(intent);
			return ;
		}
		}
	}
}
