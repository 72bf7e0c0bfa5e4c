/*
 * Hands each parsed VoteList result straight to the fragment's onDataLoaded, keeping the fragment
 * for that purpose.
 */
package com.ralraren.zhqz.module.home.vote;

import com.ralraren.zhqz.entities.VoteList;
import com.ralraren.zhqz.net.ResultCallback;

final class VoteRequestCallback extends ResultCallback<VoteList>{
	
	final VoteListFragment fragment;
	
	VoteRequestCallback(VoteListFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onResult(VoteList result) {
		fragment.onDataLoaded(result);
	}
	
}
