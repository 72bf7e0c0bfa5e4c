/*
 * Binds MenuItem entries to side-menu rows and caches the icon and title views in a MenuViewHolder
 * stored as the row tag. The weather row also shows a temperature, which it reads from a weather
 * response cached in SettingsStore.
 */
package com.ralraren.zhqz.module.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.prefs.SettingsStore;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.entities.WeatherResult;

import java.util.ArrayList;

public final class MenuAdapter extends BaseAdapter {

	public MenuAdapter(Context context, ArrayList<MenuItem> arrayList) {
		super();
		this.context = context;
		items = arrayList;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public final int getCount() {
		int i;
		if (items == null)
			i = 0;
		else
			i = items.size();
		return i;
	}

	@Override
	public final Object getItem(int i) {
		return Integer.valueOf(i);
	}

	@Override
	public final long getItemId(int i) {
		return (long) i;
	}

	@Override
	public final View getView(int i, View view, ViewGroup viewGroup) {
		MenuViewHolder menuViewHolder;
		if (view == null) {
			view = inflater.inflate(R.layout.itemview_home_behind_right_list, null);
			menuViewHolder = new MenuViewHolder(this);
			menuViewHolder.icon = (ImageView) view.findViewById(R.id.menu_icon);
			menuViewHolder.title = (TextView) view.findViewById(R.id.menu_title);
			view.setTag(menuViewHolder);
		} else {
			menuViewHolder = (MenuViewHolder) view.getTag();
		}
		MenuItem menuItem = items.get(i);
		menuViewHolder.icon.setImageResource(menuItem.iconRes);
		// The plain label is set first, so the row still shows it if the cached weather cannot be
		// read, and a recycled row loses any earlier temperature.
		menuViewHolder.title.setText(menuItem.label);
		if ("天气".equals(menuItem.label)) {
			// Append the cached temperature to the weather entry
			SettingsStore.getInstance();
			ApiUrls.getInstance();
			// The cache key is the full weather URL built by ApiUrls, so it must match the key the
			// weather response was saved under.
			String cached = SettingsStore.getString(ApiUrls.baseUrl("/weather/all"));
			try {
				ImageLoaderHolder.getInstance();
				WeatherResult result = ImageLoaderHolder.getGson()
						.fromJson(cached, WeatherResult.class);
				if (result != null) {
					// Takes the first result's first weather_data entry. A missing cache makes
					// Gson return null and is skipped. An empty list, a null field or unparseable
					// JSON throws into the catch, and the row keeps the plain label.
					String temperature = ((WeatherResult) result.data).results
							.get(0).weather_data.get(0).temperature;
					menuViewHolder.title.setText((new StringBuilder(
							String.valueOf(menuItem.label)))
							.append("   ").append(temperature).toString());
				}
			} catch (Exception exception) {
				exception.printStackTrace();
			}
		}
		return view;
	}

	Context context;
	ArrayList<MenuItem> items;
	LayoutInflater inflater;
}
