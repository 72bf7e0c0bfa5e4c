/*
 * Adapter for an expandable list of video columns. Each group row shows a column's image and name.
 * Each group has exactly one child row, which holds a grid of that column's sub-columns.
 * VideoColumnCallback assigns groups and calls notifyDataSetChanged. Taps inside a child grid go
 * to VideoColumnClickListener, which starts the video list from the activity kept here.
 */
package com.ralraren.zhqz.module.home.video;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralraren.zhqz.App;
import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.entities.VideoColumnList;
import com.ralraren.zhqz.views.CustomGridView;
import com.ralraren.zhqz.views.CustomNetWorkImageView;

import java.util.ArrayList;

public final class VideoColumnAdapter extends BaseExpandableListAdapter {
    private LayoutInflater inflater;
    /**
     * Null until the first successful response. getGroupCount treats null as zero groups, so the
     * other getters are not reached before then.
     */
    ArrayList<VideoColumnList> groups;

    /**
     * VideoColumnClickListener uses this activity to start VideoListActivity.
     */
    Activity activity;

    public VideoColumnAdapter(Activity activity) {
        this.activity = activity;
        // Inflates from the application context rather than the activity.
        inflater = LayoutInflater.from(App.getContext());
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        // Returns one sub-column by index, even though the list shows only a single child row per
        // group.
        return groups.get(groupPosition).children.get(childPosition);
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, consistent with hasStableIds returning true.
        return childPosition;
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // convertView is not reused here. Each call inflates a new row and builds a new grid
        // adapter for the group's children.
        View view = inflater.inflate(R.layout.exp_video_column2, null);
        CustomGridView gridView = (CustomGridView) view.findViewById(R.id.grid);

        ArrayList<VideoColumnList> children = groups.get(groupPosition).children;
        // The grid adapter and the click listener receive the same children list, so a tapped grid
        // position maps to the name shown at that position.
        gridView.setAdapter(new VideoColumnGridAdapter(children));
        gridView.setOnItemClickListener(new VideoColumnClickListener(this, children));
        return view;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        // Always one child, because all of a column's sub-columns are laid out inside one grid
        // row.
        return 1;
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }


    @Override
    public final int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        VideoColumnViewHolder holder;
        View view;
        // With no recycled row, inflate one and cache its four child views in a holder in the tag.
        // Otherwise reuse the cached holder.
        if (convertView == null) {
            view = inflater.inflate(R.layout.gridview_video_column, null);
            holder = new VideoColumnViewHolder(this);
            holder.container = (LinearLayout) view.findViewById(R.id.container);
            holder.image = (CustomNetWorkImageView) view.findViewById(R.id.column_image);
            holder.title = (TextView) view.findViewById(R.id.column_title);
            holder.arrow = (ImageView) view.findViewById(R.id.option_arrow);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (VideoColumnViewHolder) view.getTag();
        }

        VideoColumnList item = groups.get(groupPosition);
        holder.title.setText(item.class_name);
        // The column image path is made absolute through ApiUrls before loading.
        holder.image.setImageUrl(ApiUrls.absoluteUrl(item.class_image), ImageLoaderHolder.getInstance().getImageLoader());

        // Background colour and arrow are set on every bind from isExpanded. A recycled row
        // therefore always matches the current state of its group: expanded rows get the down
        // arrow, collapsed rows the right arrow.
        if (isExpanded) {
            holder.container.setBackgroundColor(0xfffafafa);
            holder.arrow.setImageResource(R.drawable.arrow_down);
        } else {
            holder.container.setBackgroundColor(0xffffffff);
            holder.arrow.setImageResource(R.drawable.arrow_right);
        }

        return view;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
