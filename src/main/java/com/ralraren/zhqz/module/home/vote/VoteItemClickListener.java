/*
 * Opens a clicked vote or survey in a shareable web page. The ListView index is first mapped to an
 * items index by getItemPosition. The item's id and the fragment's voteType then build the URL,
 * which is also appended to the share text.
 */
package com.ralraren.zhqz.module.home.vote;

import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.entities.VoteList;
import com.ralraren.zhqz.media.IntentNavigator;
import com.ralraren.zhqz.net.ApiUrls;

final class VoteItemClickListener implements AdapterView.OnItemClickListener {

	final VoteListFragment fragment;
	
	VoteItemClickListener(VoteListFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int index,
			long id) {

		VoteList voteList = fragment.items.get(fragment.getItemPosition(index));
		String url = ApiUrls.getInstance().voteUrl(voteList.id, fragment.voteType);
		String title = "我在智慧青州参与了一项"+ (fragment.isVote() ? "投票" : "调查")+"活动，快来参与一下吧！ "+url;
		IntentNavigator.startWebShowWithShare(fragment.getActivity(), 
				fragment.isVote() ? "投票详情" : "调查详情"
				, url, true, title);
	}

}
