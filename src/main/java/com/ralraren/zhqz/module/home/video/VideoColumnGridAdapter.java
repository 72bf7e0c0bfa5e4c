/*
 * Shows the sub-columns of one video column as grid cells with only a name. Cells are recycled
 * through a VideoColumnGridHolder kept in the view tag. A null list counts as empty.
 */
package com.ralraren.zhqz.module.home.video;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralraren.zhqz.App;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.VideoColumnList;

import java.util.ArrayList;

public final class VideoColumnGridAdapter extends BaseAdapter {
    ArrayList<VideoColumnList> items;
    private LayoutInflater inflater;

    public VideoColumnGridAdapter(ArrayList<VideoColumnList> items) {
        this.items = items;
        inflater = LayoutInflater.from(App.getContext());
    }

    @Override
    public final int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public final Object getItem(int position) {
        // Returns the position itself, boxed, rather than the entity. VideoColumnClickListener
        // reads the entity from its own copy of the list.
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view;
        VideoColumnGridHolder holder;
        // With no recycled cell, inflate one and cache its name view. Otherwise reuse the cached
        // holder.
        if (convertView == null) {
            view = inflater.inflate(R.layout.gridview_video_column3, null);
            holder = new VideoColumnGridHolder(this);
            holder.nameView = (TextView) view.findViewById(R.id.column_name);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (VideoColumnGridHolder) view.getTag();
        }

        VideoColumnList item = items.get(position);
        holder.nameView.setText(item.class_name);
        return view;
    }
}
