/*
 * Binds one bid list row to its views. initViews must run first: it looks up the child views and
 * keeps the row view. setBid and setLabelVisible then supply the data, and bind writes the avatar,
 * the optional picture with its GIF badge, the time, the optional text, the counts, the name, the
 * status label and the top mark into those views. The picture's BidImageClickListener reads this
 * holder's bid and itemView when tapped, so a tap opens whatever bid the holder holds at that
 * moment.
 */
package com.ralraren.zhqz.module.home.bid;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.entities.BidList;
import com.ralraren.zhqz.media.TimeUtils;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.views.CustomNetWorkImageView;

/** 抢帖列表项视图 */
public final class BidItemHolder {
	BidList bid;
	View itemView;
	CustomNetWorkImageView headImage;
	TextView uname;
	TextView addtime;
	TextView content;
	TextView hits;
	TextView comments;
	TextView statusLabel;
	ImageView topMark;
	RelativeLayout imageContainer;
	CustomNetWorkImageView image;
	ImageView gifMark;
	
	/**
	 * Defaults to false, so statusLabel stays hidden unless setLabelVisible(true) is called before
	 * bind.
	 */
	boolean labelVisible = false;

	/**
	 * Needs initViews and setBid first. Each optional part sets its visibility on both branches,
	 * so a reused holder does not keep the previous bid's picture, text, label or top mark.
	 */
	public final void bind() {
		headImage.setDefaultImage(R.drawable.avator);
		// An empty or null headpic shows the bundled avatar and sends no image request.
		if(!TextUtils.isEmpty(bid.headpic)) {
			headImage.setImageUrl(ApiUrls.absoluteUrl(bid.headpic), ImageLoaderHolder.getInstance().getImageLoader());
		} else {
			headImage.setImageResource(R.drawable.avator);
		}
		
		final String imageUrl = bid.image;
		// Null and the empty string both hide the whole picture container.
		if (imageUrl == null || "".equals(imageUrl)) {
			imageContainer.setVisibility(View.GONE);
		} else {
			imageContainer.setVisibility(View.VISIBLE);
			image.setImageUrl(ApiUrls.absoluteUrl(imageUrl), ImageLoaderHolder.getInstance().getImageLoader());
			// The GIF badge is set only when a picture is shown; the same isGif check decides
			// which viewer the click listener opens.
			gifMark.setVisibility(bid.isGif() ? View.VISIBLE : View.GONE);
		}
		// 图片绑定单击事件
		image.setOnClickListener(new BidImageClickListener(this));
		
		addtime.setText(TimeUtils.formatDate(bid.addtime, 101));

		if (!TextUtils.isEmpty(bid.content)) {
			content.setVisibility(View.VISIBLE);
			content.setText(bid.content);
		} else {
			content.setVisibility(View.GONE);
		}

		hits.setText(bid.hits);
		comments.setText(bid.comments);
		uname.setText(bid.uname);
		statusLabel.setVisibility(labelVisible ? View.VISIBLE : View.GONE);
		topMark.setVisibility(bid.isTop() ? View.VISIBLE : View.GONE);
	}

	/**
	 * Keeps the row view as itemView, whose Context the click listener uses to start the viewer
	 * activities.
	 */
	public final void initViews(View view) {
		this.itemView = view;

		headImage = (CustomNetWorkImageView) view.findViewById(R.id.headImage);
		uname = (TextView) view.findViewById(R.id.uname);
		addtime = (TextView) view.findViewById(R.id.addtime);
		content = (TextView) view.findViewById(R.id.content);
		hits = (TextView) view.findViewById(R.id.hits);
		comments = (TextView) view.findViewById(R.id.comments);
		imageContainer = (RelativeLayout) view.findViewById(R.id.imageContainer);
		image = (CustomNetWorkImageView) view.findViewById(R.id.image);
		gifMark = (ImageView) view.findViewById(R.id.gifMark);
		statusLabel = (TextView) view.findViewById(R.id.statusLabel);
		topMark = (ImageView) view.findViewById(R.id.topMark);
	}
	
	public final void setBid(BidList bidList) {
		this.bid = bidList;
	}

	public final void setLabelVisible(boolean labelVisible) {
		this.labelVisible = labelVisible;
	}
}
