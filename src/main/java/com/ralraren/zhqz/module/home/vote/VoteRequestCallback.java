package com.ralraren.zhqz.module.home.vote;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.VoteList;
import com.ralraren.zhqz.net.ResultCallback;

final class VoteRequestCallback extends ResultCallback{
	
	final VoteListFragment fragment;
	
	VoteRequestCallback(VoteListFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onSuccess(Base result) {
		VoteList entity = (VoteList) result;
		fragment.onDataLoaded(entity);
	}
	
}
