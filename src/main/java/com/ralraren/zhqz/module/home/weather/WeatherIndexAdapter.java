/*
 * List adapter for the weather index rows. Each row shows an index's zs, tipt and des text and an
 * icon loaded through the shared image loader. Rows are recycled with the holder pattern: a
 * WeatherIndexViewHolder is stored in the row's tag, so each row's views are looked up only when
 * it is first inflated.
 */
package com.ralraren.zhqz.module.home.weather;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralraren.zhqz.App;
import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.WeatherIndex;
import com.ralraren.zhqz.views.CustomNetWorkImageView;

import java.util.ArrayList;

public final class WeatherIndexAdapter extends BaseAdapter {// 天气Adapter

    /**
     * May be null; getCount then reports zero rows and getView skips binding.
     */
    ArrayList<WeatherIndex> indexes;
    /**
     * Uses the application context, so inflation does not depend on any activity.
     */
    LayoutInflater inflater = LayoutInflater.from(App.getContext());

    public WeatherIndexAdapter(ArrayList<WeatherIndex> indexes) {
        this.indexes = indexes;
    }

    @Override
    public final int getCount() {
        int count = 0;
        if (indexes != null)
            count = indexes.size();
        return count;
    }

    @Override
    public final Object getItem(int position) {
        // Returns the position itself, boxed, not the WeatherIndex stored there.
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        WeatherIndexViewHolder viewHolder;
        // A null convertView means no recycled row is available, so a new row is inflated and its
        // holder created and tagged.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_weather_index,
                    null);
            viewHolder = new WeatherIndexViewHolder(this);
            viewHolder.titleView = (TextView) convertView
                    .findViewById(R.id.item_weather_index_title);
            viewHolder.tipView = (TextView) convertView
                    .findViewById(R.id.item_weather_index_tip);
            viewHolder.descView = (TextView) convertView
                    .findViewById(R.id.item_weather_index_desc);
            viewHolder.iconView = (CustomNetWorkImageView) convertView
                    .findViewById(R.id.item_weather_index_icon);
            convertView.setTag(viewHolder);
        } else {
            // Recycled rows carry the holder set above, so this cast relies on every row having
            // been created by this adapter.
            viewHolder = (WeatherIndexViewHolder) convertView.getTag();
        }
        if (indexes != null) {
            WeatherIndex index = indexes.get(position);
            viewHolder.titleView.setText(index.zs);
            viewHolder.tipView.setText(index.tipt);
            viewHolder.descView.setText(index.des);
            // With an image URL the icon loads from it. With an empty or null one, the icon gets
            // index_1 as its default and a null URL, replacing any URL bound while the row showed
            // an earlier item.
            if (!TextUtils.isEmpty(index.img)) {
                viewHolder.iconView.setImageUrl(index.img, ImageLoaderHolder
                        .getInstance().getImageLoader());
            } else {
                viewHolder.iconView.setDefaultImageResId(R.drawable.index_1);
                viewHolder.iconView.setImageUrl(null, ImageLoaderHolder
                        .getInstance().getImageLoader());
            }
        }
        return convertView;
    }

}
