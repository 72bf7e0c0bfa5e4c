/*
 * A lazily loaded, paged list of votes or surveys. voteType, read from the "intent_key" argument,
 * selects the title, the share wording and the is_survey query value. onViewCreated attaches the
 * adapter and the click listener before loadData(true). Each page result returns through
 * VoteRequestCallback to onDataLoaded.
 */
package com.ralraren.zhqz.module.home.vote;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Request;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.entities.VoteList;
import com.ralraren.zhqz.module.base.TitledLazyFragment;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;

public final class VoteListFragment extends TitledLazyFragment<VoteList> {
	
	/**
	 * 0 means votes and any other value means surveys. The value is sent unchanged as is_survey.
	 */
	int voteType = 0;
	
	final boolean isVote(){
		return voteType==0;
	}
	
	@Override
	protected void loadPage(int page) {
		RestClient.getInstance().fetchNoCache(
				new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl("/qingzhou/votes.r?page=" + page + "&is_survey=" + voteType)), 
				new VoteRequestCallback(this));
	}

	@Override
	protected String getEmptyMessage() {
		return "此模块暂无内容";
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		return inflater.inflate(R.layout.frm_vote_list, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		// Read before initTitlebar and loadData, because both depend on it. Falls back to 0 when
		// the key is absent.
		voteType = getArguments().getInt("intent_key", 0);
		
		initTitlebar(isVote() ? "投票" : "调查");
		
		refreshView = (PullToRefreshListView) getView().findViewById(R.id.lstPage);
		
		refreshView.setAdapter(new VoteListAdapter(getActivity()));
		refreshView.setOnItemClickListener(new VoteItemClickListener(this));
		loadData(true);
	}

}
