/*
 * Drives the expandable list of all video columns. Each group is a top-level column with exactly
 * one child row, which is a grid of that column's subcolumns. VideoColumnFragment's callback
 * replaces columns and notifies the adapter. Group headers show the column's image and title and
 * change background and arrow when expanded. A tap on a grid cell goes through ChildClickListener
 * to the activity held here.
 */
package com.ralraren.zhqz.module.gonghui.peixun;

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
import com.ralraren.zhqz.entities.VideoColumnList;
import com.ralraren.zhqz.module.home.video.VideoColumnGridAdapter;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.views.CustomGridView;
import com.ralraren.zhqz.views.CustomNetWorkImageView;

import java.util.ArrayList;

/**
 * 视频点播全部频道展开列表适配器
 */
public final class VideoColumnAdapter extends BaseExpandableListAdapter {

	private LayoutInflater inflater;

	/**
	 * Kept so that ChildClickListener can start activities; the inflater uses the application
	 * context instead.
	 */
	Activity activity;

	/**
	 * This is null until the first successful load. At that point getGroupCount reports zero
	 * groups, so the methods that index columns are not reached.
	 */
	ArrayList<VideoColumnList> columns;

	public VideoColumnAdapter(Activity activity){
		this.activity = activity;
		this.inflater = LayoutInflater.from(App.getInstance());
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return columns.get(groupPosition).children.get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View view, ViewGroup parent) {
		// A new grid row is inflated on every call, and the passed view is not reused. Each row
		// gets a fresh adapter and listener bound to this group's children.
		view = inflater.inflate(R.layout.item_grid, null);
		CustomGridView gridView = (CustomGridView) view.findViewById(R.id.grid);

		ArrayList<VideoColumnList> columnLists = columns.get(groupPosition).children;
		gridView.setAdapter(new VideoColumnGridAdapter(columnLists));
		gridView.setOnItemClickListener(new ChildClickListener(this, columnLists));
		return view;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Every group has exactly one child, the grid holding all of its subcolumns. For example,
		// a column with five subcolumns still reports 1 here.
		return 1;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return columns.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return columns == null ? 0 : columns.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View view, ViewGroup parent) {
		GroupViewHolder holder;
		// Group header rows are recycled: their views are looked up once and kept in a
		// GroupViewHolder tag.
		if (view == null) {
			view = inflater.inflate(R.layout.item_video_column, null);
			holder = new GroupViewHolder(this);
			holder.container = (LinearLayout) view.findViewById(R.id.container);
			holder.image = (CustomNetWorkImageView) view.findViewById(R.id.column_image);
			holder.title = (TextView) view.findViewById(R.id.column_title);
			holder.arrow = (ImageView) view.findViewById(R.id.arrow);
			view.setTag(holder);
		} else {
			holder = (GroupViewHolder) view.getTag();
		}
		VideoColumnList item = columns.get(groupPosition);
		holder.title.setText(item.class_name);
		holder.image.setImageUrl(ApiUrls.absoluteUrl(item.class_image), ImageLoaderHolder.getInstance().getImageLoader());
		// Both branches set the background and the arrow, so a recycled header never keeps another
		// group's expanded look.
		if (isExpanded) {
			holder.container.setBackgroundColor(0xfffafafa);
			holder.arrow.setImageResource(R.drawable.item_up);
		} else {
			holder.container.setBackgroundColor(0xffffffff);
			holder.arrow.setImageResource(R.drawable.item_down);
		}
		return view;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
