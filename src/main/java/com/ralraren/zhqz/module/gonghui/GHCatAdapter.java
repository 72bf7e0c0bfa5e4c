/*
 * Grid adapter for HomeCat categories that shows each one's network image and title, with an
 * optional cap on how many cells are shown.
 */
package com.ralraren.zhqz.module.gonghui;

import android.view.View;
import android.view.ViewGroup;

import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.entities.HomeCat;
import com.ralraren.zhqz.module.base.ItemAdapter;

/**
 * 工会栏目Adapter
 */
public final class GHCatAdapter extends ItemAdapter<HomeCat> {
	/**
	 * 最大显示数量
	 */
	int maxCount = -1;

	/**
	 * Returns 0 with no items, every item when maxCount is -1, and otherwise the smaller of the
	 * two: with maxCount 8, a list of 5 shows 5 and a list of 12 shows 8.
	 */
	@Override
	public final int getCount() {
		if (items == null) {
			return 0;
		} else if (maxCount == -1) {
			return items.size();
		} else if (items.size() < maxCount) {
			return items.size();
		} else {
			return maxCount;
		}
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		CatViewHolder holder;
		// A new cell is inflated and tagged with a fresh CatViewHolder; a recycled cell reuses the
		// holder in its tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.home_gonghui_cat_item_grid, null);
			holder = new CatViewHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (CatViewHolder) convertView.getTag();
		}
		HomeCat cat = items.get(position);
		String url = ApiUrls.absoluteUrl(cat.pic);
		holder.image.setImageMode(0);
		holder.image.setImageUrl(url,
				ImageLoaderHolder.getInstance().getImageLoader());
		holder.title.setText(cat.title);
		return convertView;
	}
}
