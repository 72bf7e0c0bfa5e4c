/*
 * Binds each LiveEntity to a recycled item_live row. A holder is built once per inflated view and
 * kept as its tag, and every call refills the image, the name, the play_now fields and a status
 * icon. LiveClassFragment passes its channelType as viewMode, so 1 picks the guang icon and any
 * other value picks the zhi icon.
 */
package com.ralraren.zhqz.module.home.live;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.module.base.ItemAdapter;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.entities.LiveEntity;
import com.ralraren.zhqz.views.CustomNetWorkImageView;

public final class LiveClassAdapter extends ItemAdapter<LiveEntity> {
	
	/**
	 * 1：广播
	 * 其他：直播
	 */
	int viewMode = 1;
	
	public LiveClassAdapter(int viewMode) {
		this.viewMode = viewMode;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LiveClassViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_live, null);
			holder = new LiveClassViewHolder(this);
			holder.image = (CustomNetWorkImageView) convertView
					.findViewById(R.id.live_class_image);
			holder.name = (TextView) convertView
					.findViewById(R.id.live_class_name);
			holder.startTime = (TextView) convertView
					.findViewById(R.id.live_class_start_time);
			holder.onlineName = (TextView) convertView
					.findViewById(R.id.live_class_online_name);
			holder.statusIcon = (ImageView) convertView
					.findViewById(R.id.live_class_status_icon);
			convertView.setTag(holder);
		} else {
			holder = (LiveClassViewHolder) convertView.getTag();
		}
		LiveEntity entity = items.get(position);
		// The default image is set before any URL, so a recycled row shows the placeholder while
		// loading; an empty class_image skips the network load entirely.
		holder.image.setDefaultImage(R.drawable.ic_place_holder);
		if (!TextUtils.isEmpty(entity.class_image)) {
			holder.image.setImageUrl(ApiUrls.absoluteUrl(entity.class_image),
					ImageLoaderHolder.getInstance().getImageLoader());
		} else {
			holder.image.setImageResource(R.drawable.ic_place_holder);
		}
		holder.name.setText(entity.class_name);
		// play_now must be non-null for every entity, or binding the row throws here.
		holder.startTime.setText(entity.play_now.start_time);
		holder.onlineName.setText(entity.play_now.online_name);
		holder.statusIcon
				.setImageResource((1 == viewMode) ? R.drawable.ic_live_status_guang
						: R.drawable.ic_live_status_zhi);
		return convertView;
	}
	
}
