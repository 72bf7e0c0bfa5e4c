/*
 * List adapter for one movie's show times. GallerySelectListener refills it on each gallery
 * selection, and rows are reused through a ShowTimeHolder stored in each view's tag.
 */
package com.ralraren.zhqz.module.home.subnode.film;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.FilmResultListTime;
import com.ralraren.zhqz.module.base.ItemAdapter;

public final class ShowTimeAdapter extends ItemAdapter<FilmResultListTime> {

	@Override
	public final View getView(int index, View view, ViewGroup container) {
		ShowTimeHolder holder;
		if(view == null)
		{
			view = inflater.inflate(R.layout.row_time, null);
			holder = new ShowTimeHolder(this);
			holder.timeText = (TextView) view.findViewById(R.id.timeText);
			holder.typeText = (TextView) view.findViewById(R.id.typeText);
			holder.priceText = (TextView) view.findViewById(R.id.priceText);
			view.setTag(holder);
		}
		else {
			holder = (ShowTimeHolder) view.getTag();
		}

		FilmResultListTime item = items.get(index);

		holder.timeText.setText(item.time);
		// Language and type are joined with a space, so language "English" and type "3D" show as
		// "English 3D".
		holder.typeText.setText(item.language + " " + item.type);
		// Adds the yuan sign in front, so a price of 45 reads "¥ 45".
		holder.priceText.setText("\u00a5 " + item.price);

		return view;
	}

}
