/*
 * Binds each InfoResult to a video row that shows its thumbnail, title and formatted add time.
 * Recycled rows are reused through a VideoViewHolder kept in the view's tag.
 */
package com.ralraren.zhqz.module.gonghui.peixun;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.InfoResult;
import com.ralraren.zhqz.module.base.ItemAdapter;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.media.TimeUtils;
import com.ralraren.zhqz.views.CustomNetWorkImageView;

/**
 * 视频列表适配器
 */
public final class VideoListAdapter extends ItemAdapter<InfoResult> {

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		VideoViewHolder holder = null;

		// Views are looked up once for each inflated row; recycled rows read them back from the
		// tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_video_playlist, null);
			holder = new VideoViewHolder(this);
			holder.image = (CustomNetWorkImageView) convertView.findViewById(R.id.image);
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.time = (TextView) convertView.findViewById(R.id.time);

			convertView.setTag(holder);
		} else {
			holder = (VideoViewHolder) convertView.getTag();
		}

		InfoResult obj = items.get(position);
		// pic_index is made absolute and then loaded through the shared image loader.
		holder.image.setImageUrl(ApiUrls.absoluteUrl(obj.pic_index), ImageLoaderHolder.getInstance().getImageLoader());
		holder.title.setText(obj.title);
		// add_time is formatted by TimeUtils using the format code that utility defines.
		holder.time.setText(TimeUtils.formatDate(obj.add_time, 103));
		return convertView;
	}
}
