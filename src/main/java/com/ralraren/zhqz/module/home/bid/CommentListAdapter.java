/*
 * Supplies rows for a comment list. getView inflates item_comment only when no view is recycled,
 * caches its child views in a CommentViewHolder stored as the view tag, and on every call fills
 * the avatar, name, content and relative age from the comment at position i. The holder keeps a
 * reference back to this adapter, and getView reads the item list through it.
 */
package com.ralraren.zhqz.module.home.bid;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.entities.CommentList;
import com.ralraren.zhqz.media.TimeUtils;
import com.ralraren.zhqz.module.base.ItemAdapter;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.views.CustomNetWorkImageView;

public final class CommentListAdapter extends ItemAdapter<CommentList> {
	@Override
	public final View getView(int i, View view, ViewGroup viewGroup) {
		CommentViewHolder viewholder;
		if (view == null) {
			view = inflater.inflate(R.layout.item_comment, null);
			viewholder = new CommentViewHolder( this);
			viewholder.container = (LinearLayout) view.findViewById(R.id.container);
			viewholder.avatar = (CustomNetWorkImageView) view.findViewById(R.id.avator);
			viewholder.unameView = (TextView) view.findViewById(R.id.cmt_user_name);
			viewholder.contentView = (TextView) view.findViewById(R.id.cmt_comment);
			viewholder.timeView = (TextView) view.findViewById(R.id.cmt_c_time);
			viewholder.divider = view.findViewById(R.id.divider);
			view.setTag(viewholder);
		} else {
			viewholder = (CommentViewHolder) view.getTag();
		}
		// When the list is null or empty, the view is returned unfilled, so a recycled view keeps
		// whatever it showed before.
		if (viewholder.adapter.items != null && viewholder.adapter.items.size() > 0) {
			CommentList comment = viewholder.adapter.items.get(i);
			viewholder.container.setVisibility(View.VISIBLE);

			CustomNetWorkImageView avator = viewholder.avatar;
			avator.setDefaultImageResId(R.drawable.user_avatar_default_with_border_pressed);
			// The same placeholder serves while loading and on error, so a failed avatar looks
			// like a missing one.
			avator.setErrorImageResId(R.drawable.user_avatar_default_with_border_pressed);
			viewholder.avatar.setRoundedImageUrl(ApiUrls.absoluteUrl(comment.headpic), ImageLoaderHolder.getInstance().getImageLoader());
			viewholder.unameView.setText(comment.uname);
			viewholder.contentView.setText(comment.getContent());
			long curr = System.currentTimeMillis();
			// addtime is a count of seconds in decimal text, scaled to milliseconds to match
			// currentTimeMillis; "1000" becomes 1000000 ms. Text that is not a number makes
			// parseLong throw NumberFormatException. The difference gets 前 ("ago") appended.
			long time = Long.parseLong(comment.addtime) * 1000L;
			viewholder.timeView.setText((new StringBuilder()).append(TimeUtils.getTimeDifference(curr, time)).append("前")
					.toString());
		}
		return view;
	}
}
