/*
 * Renders bus entries into bus_list_item rows and caches the five text views in a BusViewHolder
 * stored as the row's tag, so recycled rows skip the lookups.
 */
package com.ralraren.zhqz.module.home.bus;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.BusEntity;
import com.ralraren.zhqz.module.base.ItemAdapter;

/**
 * Bus列表适配器
 */
public final class BusAdapter extends ItemAdapter<BusEntity> {
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        BusViewHolder holder = null;
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.bus_list_item, null);

            holder = new BusViewHolder(this);
            holder.nameView = (TextView) convertView.findViewById(R.id.name_view);
            holder.circleView = (TextView) convertView.findViewById(R.id.circle_view);
            holder.startStationView = (TextView) convertView.findViewById(R.id.station1_view);
            holder.endStationView = (TextView) convertView.findViewById(R.id.station2_view);
            holder.priceView = (TextView) convertView.findViewById(R.id.price_view);

            convertView.setTag(holder);
        } else {
            holder = (BusViewHolder) convertView.getTag();
        }

        // Every field is reset on each bind, including an empty circle label for non-circular
        // lines, so a recycled row never keeps text from its previous entry; the price gets a 元
        // suffix, so 2 becomes 2元.
        final BusEntity bus = items.get(position);
        holder.nameView.setText(bus.name);
        holder.circleView.setText(bus.isCircle() ? "环形" : "");
        holder.startStationView.setText(bus.start_station);
        holder.endStationView.setText(bus.end_station);
        holder.priceView.setText(bus.price + "元");

        return convertView;
    }

}
