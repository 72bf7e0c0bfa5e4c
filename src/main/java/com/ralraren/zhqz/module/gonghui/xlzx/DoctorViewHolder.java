/*
 * Caches the child views of one doctor row so that DoctorListAdapter finds them once per inflated
 * row, not on every bind. The constructor looks up each view by ID in the given row, and the
 * adapter then writes into these fields directly.
 */
package com.ralraren.zhqz.module.gonghui.xlzx;

import android.view.View;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.views.CustomNetWorkImageView;

final class DoctorViewHolder {
	CustomNetWorkImageView avatar;
	View satisfyLayout;
	TextView satisfyView;
	TextView rankView;
	TextView nameView;
	TextView hospitalView;
	TextView skillView;
	TextView solvedView;
	TextView solvingView;
	TextView lastLoginView;
	final DoctorListAdapter adapter;

	public DoctorViewHolder(DoctorListAdapter adapter, View v) {
		this.adapter = adapter;

		this.avatar = (CustomNetWorkImageView) v
				.findViewById(R.id.detail_item_photo);
		this.nameView = (TextView) v.findViewById(R.id.detail_item_realname);
		this.rankView = (TextView) v.findViewById(R.id.detail_item_rank);
		this.hospitalView = (TextView) v.findViewById(R.id.detail_item_hospital);
		this.skillView = (TextView) v.findViewById(R.id.detail_item_skill);
		this.satisfyView = (TextView) v.findViewById(R.id.detail_item_satisfy);
		// The solved count is written into the view with ID detail_item_version, and the solving
		// count into detail_item_views.
		this.solvedView = (TextView) v.findViewById(R.id.detail_item_version);
		this.solvingView = (TextView) v.findViewById(R.id.detail_item_views);
		this.lastLoginView = (TextView) v
				.findViewById(R.id.detail_item_time_lastlogin);
		this.satisfyLayout = v.findViewById(R.id.detail_more_layout);
	}
}
