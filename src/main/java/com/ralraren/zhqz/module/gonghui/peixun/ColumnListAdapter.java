/*
 * Binds each VideoColumnList to a row that shows its image, name and intro. Recycled rows are
 * reused through a ColumnViewHolder kept in the view's tag.
 */
package com.ralraren.zhqz.module.gonghui.peixun;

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
 * 视频点播适配器
 */
public final class ColumnListAdapter extends ItemAdapter<VideoColumnList> {

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ColumnViewHolder holder = null;

		// A new row is inflated and its three child views are looked up once. A later call with a
		// recycled convertView reads them back from the tag instead.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_video_class, null);
			holder = new ColumnViewHolder(this);
			holder.image = (CustomNetWorkImageView) convertView.findViewById(R.id.class_image);
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.intro = (TextView) convertView.findViewById(R.id.intro);

			convertView.setTag(holder);
		} else {
			holder = (ColumnViewHolder) convertView.getTag();
		}

		VideoColumnList obj = items.get(position);
		// class_image is turned into an absolute URL and loaded through the shared image loader.
		holder.image.setImageUrl(ApiUrls.absoluteUrl(obj.class_image), ImageLoaderHolder.getInstance().getImageLoader());
		holder.name.setText(obj.class_name);
		holder.intro.setText(obj.class_intro);
		return convertView;
	}
}
