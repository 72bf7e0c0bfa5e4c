/*
 * Renders each forum column as a list row that shows its class_name. Row views are reused through
 * a ColumnViewHolder kept in the view tag, and each title is tinted with a colour picked from a
 * fixed palette by row position.
 */
package com.ralraren.zhqz.module.home.forum;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.ForumColumn;
import com.ralraren.zhqz.module.base.ItemAdapter;

/**
 * 乐享栏目列表Adapter
 */
public final class ForumColumnAdapter extends ItemAdapter<ForumColumn>{
	
	/**
	 * Packed ARGB colour ints. getView cycles through them by position modulo the length, so with
	 * seven entries position 9 uses index 2.
	 */
	public int[] colors = new int[]{
			-12470094,-1149811,-9921608,-5998169,-25743,-7552100,-946048
	};

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ColumnViewHolder holder;
		if(view==null){
			view = inflater.inflate(R.layout.hi_class1, null);
			holder = new ColumnViewHolder(this);
			holder.titleView = (TextView) view.findViewById(R.id.classifyName);
			view.setTag(holder);
		}
		else
			holder = (ColumnViewHolder) view.getTag();
		
		ForumColumn column = items.get(position);
		holder.titleView.setText(column.class_name);
		
		holder.titleView.setBackgroundColor(colors[position%colors.length]);
		return view;
	}
	
}
