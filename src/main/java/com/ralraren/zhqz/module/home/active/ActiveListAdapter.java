/*
 * Binds list entities to recycled row views for the activity list. A new row is inflated once, and
 * its child views are cached in an ActiveListViewHolder kept as the view's tag. Later reuse skips
 * the lookups. Every bind resets visibility, text and colour in both branches of each test. That
 * matters because a recycled row still carries whatever the previous entity left on it.
 */
package com.ralraren.zhqz.module.home.active;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.entities.ActiveList;
import com.ralraren.zhqz.module.base.ItemAdapter;
import com.ralraren.zhqz.views.CustomNetWorkImageView;

import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public final class ActiveListAdapter extends ItemAdapter<ActiveList> {
    /**
     * One formatter per adapter turns start and end timestamps into month-day text for every row.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd");

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ActiveListViewHolder viewHolder;
        if (null == convertView) {
            // Rows are created only when the list has no view to recycle; the holder then caches
            // the five child views once.
            convertView = inflater.inflate(R.layout.item_active, null);
            viewHolder = new ActiveListViewHolder(this);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.item_active_name);
            viewHolder.picView = (CustomNetWorkImageView) convertView.findViewById(R.id.item_active_pic);
            viewHolder.joinNumView = (TextView) convertView.findViewById(R.id.item_active_join_num);
            viewHolder.startTimeView = (TextView) convertView.findViewById(R.id.item_active_begin_time);
            viewHolder.endTimeView = (TextView) convertView.findViewById(R.id.item_active_end_time);
            // The tag is what lets the else branch recover the cached views instead of searching
            // the layout again.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ActiveListViewHolder) convertView.getTag();
        }

        // 设置数据
        ActiveList entity = items.get(position);
        viewHolder.nameView.setText(entity.name);
        // Entities with no picture hide the image view entirely rather than loading an empty URL.
        if (TextUtils.isEmpty(entity.pic)) {
            viewHolder.picView.setVisibility(View.GONE);
        } else {
            // Visibility is set back to VISIBLE here because the recycled row may have been hidden
            // by an earlier entity without a picture.
            viewHolder.picView.setVisibility(View.VISIBLE);
            viewHolder.picView.setImageUrl(ApiUrls.absoluteUrl(entity.pic), ImageLoaderHolder.getInstance()
                    .getImageLoader());
        }
        viewHolder.joinNumView.setText(entity.join_num);
        // Both branches set the colour, grey for ended and teal for a date, so a reused row never
        // keeps the previous row's colour.
        if (entity.isBmjs()) {
            viewHolder.startTimeView.setText("已结束");
            viewHolder.startTimeView.setTextColor(0xff9a9a9a);
        } else {
            // 时间格式化：1408462800 to 08-20
            viewHolder.startTimeView.setText(dateFormat.format(new Date(Long.parseLong(entity.is_open) * 1000)));
            viewHolder.startTimeView.setTextColor(0xff135c55);
        }
        if (entity.isHdjs()) {
            viewHolder.endTimeView.setText("已结束");
            viewHolder.endTimeView.setTextColor(0xff9a9a9a);
        } else {
            // 时间格式化：1408462800 to 08-20
            viewHolder.endTimeView.setText(dateFormat.format(new Date(Long.parseLong(entity.end_time) * 1000)));
            viewHolder.endTimeView.setTextColor(0xff135c55);
        }
        return convertView;
    }
}
