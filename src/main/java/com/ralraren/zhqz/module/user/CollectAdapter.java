/*
 * Renders the favorites list, one InfoResult per row, choosing by item kind between a single cover
 * image, a strip of up to three gallery pictures, or text only. getView inflates the row layout
 * only when no view is offered for reuse and caches its children in a CollectViewHolder stored as
 * the view's tag. Every later call rebinds each visible part, because a recycled row still carries
 * the previous item's visibility, label and images.
 */
package com.ralraren.zhqz.module.user;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.InfoResult;
import com.ralraren.zhqz.module.base.ItemAdapter;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.media.TimeUtils;
import com.ralraren.zhqz.views.CustomNetWorkImageView;

public final class CollectAdapter extends ItemAdapter<InfoResult> {

	/**
	 * Used only to look up the title color resource when binding a row.
	 */
	Context context;
	
	public CollectAdapter(Context context) {
		this.context=context;
	}
	
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		CollectViewHolder holder;
		// A null convertView means there is nothing to recycle, so the findViewById lookups run
		// only here; later calls fetch the tagged holder instead.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.itemview_collection, null);
			holder = new CollectViewHolder(this);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.tvCollectTitle);
			holder.typeView = (TextView) convertView
					.findViewById(R.id.tvCollectType);
			holder.timeView = (TextView) convertView
					.findViewById(R.id.tvCollectTime);
			holder.coverImage = (CustomNetWorkImageView) convertView
					.findViewById(R.id.ivCollection);
			   holder.videoIcon = (ImageView) convertView
			   .findViewById(R.id.ivFavVideo);
			   holder.coverLayout = ((android.widget.RelativeLayout)
			   convertView.findViewById(R.id.coverLayout));
			   holder.pic1 = (CustomNetWorkImageView)
			   convertView.findViewById(R.id.ivInfoCollect1);
			   holder.pic2 = (CustomNetWorkImageView)
			   convertView.findViewById(R.id.ivInfoCollect2);
			   holder.pic3 = (CustomNetWorkImageView)
			   convertView.findViewById(R.id.ivInfoCollect3);
			   holder.picsLayout = ((LinearLayout)
			   convertView.findViewById(R.id.picsLayout));
			convertView.setTag(holder);
		} else {
			holder = (CollectViewHolder) convertView.getTag();
		}
		InfoResult info = items.get(position);
		// Picture-text and video items share the single-cover branch; galleries and anything else
		// go to the else branch.
		if (info.isTuWen() || info.isVideo()) {
			// With no index picture the cover area is hidden and the label set to plain text; the
			// video check below may still overwrite that label.
			if (!TextUtils.isEmpty(info.pic_index)) {
				holder.coverLayout.setVisibility(View.VISIBLE);
				holder.coverImage.setImageUrl(
						ApiUrls.absoluteUrl(info.pic_index),
						ImageLoaderHolder.getInstance().getImageLoader());
			} else {
				holder.coverLayout.setVisibility(View.GONE);
				holder.typeView.setText("纯文");
			}
			// This runs after the cover branch, so a video without a picture ends up labelled
			// video, not plain text.
			if (info.isVideo()) {
				holder.videoIcon.setVisibility(View.VISIBLE);
				holder.typeView.setText("视频");
			}else{
				holder.videoIcon.setVisibility(View.GONE);
				// A non-video item with a picture is labelled picture-text; without one, the
				// plain-text label set above stays.
				if (!TextUtils.isEmpty(info.pic_index)) {
					holder.typeView.setText("图文");
				}
			}
		    // Hidden on every bind in this branch, because a recycled row may have shown a gallery
		    // strip before.
		    holder.picsLayout.setVisibility(View.GONE);
			
		} else {
			if (info.isTuJi()) {
				holder.coverLayout.setVisibility(View.GONE);
				holder.typeView.setText("图集");
				// Each of the three slots gets a URL only if that index exists and is non-empty;
				// otherwise it is set to null so a reused slot drops the last gallery's picture.
				// For example, two pictures fill pic1 and pic2 and clear pic3.
				if (info.pics != null&&info.pics.size()>0) {
					holder.picsLayout.setVisibility(View.VISIBLE);
					int size = info.pics.size();
					
					if (size > 0&&!TextUtils.isEmpty(info.pics.get(0))) {
						holder.pic1.setImageUrl(
								ApiUrls.absoluteUrl(info.pics.get(0)),
								ImageLoaderHolder.getInstance().getImageLoader());
						} else {
							holder.pic1.setImageUrl(null, ImageLoaderHolder.getInstance().getImageLoader());
						}

					if (size > 1&&!TextUtils.isEmpty(info.pics.get(1))) {
						holder.pic2.setImageUrl(
								ApiUrls.absoluteUrl(info.pics.get(1)),
								ImageLoaderHolder.getInstance().getImageLoader());
						} else {
							holder.pic2.setImageUrl(null, ImageLoaderHolder.getInstance().getImageLoader());
						}
					if (size > 2&&!TextUtils.isEmpty(info.pics.get(2))) {
						holder.pic3.setImageUrl(
								ApiUrls.absoluteUrl(info.pics.get(2)),
								ImageLoaderHolder.getInstance().getImageLoader());
						} else {
							holder.pic3.setImageUrl(null, ImageLoaderHolder.getInstance().getImageLoader());
						}
				}else{
					holder.picsLayout.setVisibility(View.GONE);
				}
				} else {
					holder.coverLayout.setVisibility(View.GONE);
					holder.picsLayout.setVisibility(View.GONE);
					holder.typeView.setText("纯文");
				}
			}
		holder.titleView.setText(info.title);
		// The favorite time gets the prefix shown; how it is formatted is left to
		// TimeUtils.formatDate with the code 105.
		holder.timeView.setText("收藏于  "
				+ TimeUtils.formatDate(info.fav_time,
						105));
		// Set on every bind, so each row ends with the list title color whatever the reused view
		// showed before.
		holder.titleView.setTextColor(context.getResources().getColor(R.color.list_item_title));
		return convertView;
	}

}
