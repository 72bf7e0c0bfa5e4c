/*
 * Keeps the views of one vote row, so VoteListAdapter can reuse them from the view tag instead of
 * looking them up again.
 */
package com.ralraren.zhqz.module.home.vote;

import android.widget.TextView;

import com.ralraren.zhqz.views.CustomNetWorkImageView;

final class ViewHolder {
	TextView titleText;
	TextView votersText;
	TextView stateText;
	CustomNetWorkImageView image;
	final VoteListAdapter owner;
	
	ViewHolder(VoteListAdapter owner){
		this.owner = owner;
	}
	
}
