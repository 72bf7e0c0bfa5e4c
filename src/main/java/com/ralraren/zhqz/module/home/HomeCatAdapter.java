/*
 * Binds a list of HomeCat entries to grid cells. Each cell is inflated once, and its image and
 * title views are cached in a HomeCatViewHolder stored as the view tag. Every bind loads the
 * picture from the absolute URL of pic through the shared image loader and sets the title.
 */
package com.ralraren.zhqz.module.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.entities.HomeCat;
import com.ralraren.zhqz.views.CustomNetWorkImageView;

import java.util.ArrayList;

public final class HomeCatAdapter extends BaseAdapter {

	public HomeCatAdapter(Context context, ArrayList<HomeCat> arrayList) {
		super();
		this.context = context;
		cats = arrayList;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public final int getCount() {
		int i;
		// A null list counts as empty, so the adapter can be built before data arrives.
		if (cats == null)
			i = 0;
		else
			i = cats.size();
		return i;
	}

	@Override
	public final Object getItem(int i) {
		// Returns the position itself rather than the HomeCat; click handling reads the entry from
		// its own list by position.
		return Integer.valueOf(i);
	}

	@Override
	public final long getItemId(int i) {
		return (long) i;
	}

	@Override
	public final View getView(int i, View view, ViewGroup viewGroup) {
		HomeCatViewHolder homeCatViewHolder;
		if (view == null) {
			view = inflater.inflate(R.layout.itemview_home_behind, null);
			homeCatViewHolder = new HomeCatViewHolder(this);
			homeCatViewHolder.image = (CustomNetWorkImageView) view
					.findViewById(R.id.home_cat_pic);
			homeCatViewHolder.title = (TextView) view
					.findViewById(R.id.home_cat_title);
			view.setTag(homeCatViewHolder);
		} else {
			homeCatViewHolder = (HomeCatViewHolder) view.getTag();
		}
		HomeCat homeCat = cats.get(i);
		// Both image and title are set on every bind, which overwrites what a recycled cell showed
		// for an earlier position.
		String url = ApiUrls.absoluteUrl(homeCat.pic);
		homeCatViewHolder.image.setImageUrl(url,
				ImageLoaderHolder.getInstance().getImageLoader());
		homeCatViewHolder.title.setText(homeCat.title);
		return view;
	}

	Context context;
	ArrayList<HomeCat> cats;
	LayoutInflater inflater;
}
