/*
 * Shows each LiveVideoList as a row of two texts and highlights any row whose isPlaying() is true
 * with blue backgrounds and white text.
 */
package com.ralraren.zhqz.module.home.live;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.module.base.ItemAdapter;
import com.ralraren.zhqz.entities.LiveVideoList;

public final class LiveVideoListAdapter extends ItemAdapter<LiveVideoList> {

	public View getView(int position, View convertView, ViewGroup parent) {
		LiveListViewHolder holder;
		
		// A row is inflated only when no recycled view is given; its holder rides on the tag, so
		// later binds skip findViewById.
		if(convertView == null){
			convertView = inflater.inflate(R.layout.item_live_list, null);
			holder = new LiveListViewHolder(this);
			holder.title = (TextView) convertView.findViewById(R.id.live_list_title);
			holder.time = (TextView) convertView.findViewById(R.id.live_list_time);
			convertView.setTag(holder);
		}
		else{
			holder = (LiveListViewHolder) convertView.getTag();
		}
		LiveVideoList live = items.get(position);
		holder.title.setText(live.start_time);
		holder.time.setText(live.online_name);
		// Both branches set every color because rows are recycled: without the else, a reused row
		// that once showed the playing item would stay blue.
		if(live.isPlaying()){
			holder.title.setBackgroundColor(0xff3a99c5);
			holder.time.setBackgroundColor(0xff4ea1c9);
			holder.title.setTextColor(Color.WHITE);
			holder.time.setTextColor(Color.WHITE);
		}
		else{
			holder.title.setBackgroundColor(0xfff5f5f5);
			holder.time.setBackgroundColor(Color.WHITE);
			holder.title.setTextColor(0xff969696);
			holder.time.setTextColor(0xff969696);
		}
		return convertView;
	}
}
