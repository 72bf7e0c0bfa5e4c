/*
 * Binds the rows of the video list: each row shows an item's image, loaded from pic_index turned
 * into an absolute URL and fetched through the shared image loader, its title and its formatted
 * publication date. A row view is inflated only when there is none to recycle, its child views are
 * cached in an InfoResultViewHolder set as the view tag, and recycled rows reuse that holder
 * instead of searching for the views again.
 */
package com.ralraren.zhqz.module.home.video;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.InfoResult;
import com.ralraren.zhqz.media.TimeUtils;
import com.ralraren.zhqz.module.base.ItemAdapter;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.views.CustomNetWorkImageView;

/**
 * 视频列表Adapter
 * 
 * 格式： a.pic_index:图片 b.title:标题 c.add_time:发布时间
 */
public final class InfoResultAdapter extends ItemAdapter<InfoResult> {
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		InfoResultViewHolder holder;
		// A null convertView means there is no row to recycle, so the layout is inflated and its
		// child views are looked up once.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.video_list_item3, null);

			holder = new InfoResultViewHolder(this);
			holder.image = (CustomNetWorkImageView) convertView
					.findViewById(R.id.video_list_item_image3);
			holder.title = (TextView) convertView
					.findViewById(R.id.video_list_item_title3);
			holder.date = (TextView) convertView
					.findViewById(R.id.video_list_item_date3);

			// The else branch casts this tag back, so every row view this adapter returns carries
			// an InfoResultViewHolder.
			convertView.setTag(holder);
		} else {
			holder = (InfoResultViewHolder) convertView.getTag();
		}

		InfoResult list = items.get(position);
		holder.image.setImageUrl(ApiUrls.absoluteUrl(list.pic_index),
				ImageLoaderHolder.getInstance().getImageLoader());
		holder.title.setText(list.title);
		// The add_time value and the style code 103 are passed to TimeUtils unchanged.
		holder.date.setText(TimeUtils.formatDate(list.add_time, 103));
		return convertView;
	}
}
