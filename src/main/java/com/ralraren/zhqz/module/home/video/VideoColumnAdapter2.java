/*
 * Binds the rows of the video column list: each row shows the column icon, loaded from class_image
 * turned into an absolute URL and fetched through the shared image loader, its name and its intro
 * text. A row view is inflated only when there is none to recycle, its child views are cached in a
 * VideoColumnViewHolder2 set as the view tag, and recycled rows reuse that holder instead of
 * searching for the views again.
 */
package com.ralraren.zhqz.module.home.video;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.VideoColumnList;
import com.ralraren.zhqz.module.base.ItemAdapter;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.views.CustomNetWorkImageView;

/**
 * 栏目Adapter
 * 
 * 栏目格式： a.class_image:栏目图标 b.class_name:栏目名称 c.class_intro:栏目简介
 */
public final class VideoColumnAdapter2 extends ItemAdapter<VideoColumnList> {
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		VideoColumnViewHolder2 holder;
		// A null convertView means there is no row to recycle, so the layout is inflated and its
		// child views are looked up once.
		if (convertView == null) {
			// With a null parent, the layout_ attributes on the row root in XML are not applied.
			convertView = inflater.inflate(R.layout.video_column_item2, null);

			holder = new VideoColumnViewHolder2(this);
			holder.image = (CustomNetWorkImageView) convertView
					.findViewById(R.id.video_column_item_image2);
			holder.title = (TextView) convertView
					.findViewById(R.id.video_column_item_title2);
			holder.intro = (TextView) convertView
					.findViewById(R.id.video_column_item_intro2);

			// The else branch casts this tag back, so every row view this adapter returns carries
			// a VideoColumnViewHolder2.
			convertView.setTag(holder);
		} else {
			holder = (VideoColumnViewHolder2) convertView.getTag();
		}

		VideoColumnList info = items.get(position);
		holder.image.setImageUrl(ApiUrls.absoluteUrl(info.class_image),
				ImageLoaderHolder.getInstance().getImageLoader());
		holder.title.setText(info.class_name);
		holder.intro.setText(info.class_intro);
		return convertView;
	}
}
