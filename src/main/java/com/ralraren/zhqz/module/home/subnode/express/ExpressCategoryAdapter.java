/*
 * Supplies the rows of the courier-choice list, one per ExpressCategory in the list passed in.
 * Each row is inflated once and gets an ExpressCategoryViewHolder, stored as its tag, that caches
 * the icon and name views. Whenever the list asks for a view, that row is refilled from the
 * category at the given position.
 */
package com.ralraren.zhqz.module.home.subnode.express;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.ExpressCategory;

import java.util.ArrayList;

public final class ExpressCategoryAdapter extends BaseAdapter {
	
	/**
	 * Kept so each category can build its icon bitmap in getView.
	 */
	Context context;
	
	private LayoutInflater inflater;
	
	private ArrayList<ExpressCategory> categories;
	
	public ExpressCategoryAdapter(Context context, ArrayList<ExpressCategory> categories) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.categories = categories;
	}

	@Override
	public final int getCount() {
		// A null list counts as empty, so the list shows no rows.
		return categories != null ? categories.size() : 0;
	}

	@Override
	public final Object getItem(int position) {
		return position;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ExpressCategoryViewHolder holder = null;
		// A recycled row already carries its holder in the tag, so the view lookups run only once
		// per inflated row.
		if(convertView == null){
			convertView = inflater.inflate(R.layout.sub_express_category_item, null);
			holder = new ExpressCategoryViewHolder(this);
			holder.icon = (ImageView)convertView.findViewById(R.id.sub_express_category_icon);
			holder.name = (TextView)convertView.findViewById(R.id.sub_express_category_name);
			convertView.setTag(holder);
		}else{
			holder = (ExpressCategoryViewHolder)convertView.getTag();
		}
		
		ExpressCategory category = categories.get(position);
		holder.icon.setImageBitmap(category.getIcon(context));
		holder.name.setText(category.title);
		return convertView;
	}

}
