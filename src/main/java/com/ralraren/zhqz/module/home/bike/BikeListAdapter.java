/*
 * Renders each station row in the list with its name, borrowable and returnable counts, and
 * formatted distance. Recycled row views are reused through a BikeViewHolder kept as the view's
 * tag.
 */
package com.ralraren.zhqz.module.home.bike;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.BikeList;
import com.ralraren.zhqz.media.MapUtils;
import com.ralraren.zhqz.module.base.ItemAdapter;

public final class BikeListAdapter extends ItemAdapter<BikeList> {
    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        BikeViewHolder holder;
        // A new row looks up its three text views once and caches them in the tag; a recycled row
        // gets that holder back instead of searching again.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.bike_item, null);
            holder = new BikeViewHolder(this);
            holder.nameView = (TextView) convertView.findViewById(R.id.bike_item_name);
            holder.availView = (TextView) convertView.findViewById(R.id.bike_item_available);
            holder.distanceView = (TextView) convertView.findViewById(R.id.bike_item_distance);
            convertView.setTag(holder);
        } else {
            holder = (BikeViewHolder) convertView.getTag();
        }

        BikeList bike = items.get(position);
        holder.nameView.setText(bike.name);
        // Returnable spaces are capacity minus available bikes. For example, capacity 20 with 7
        // available shows 7 borrowable and 13 returnable.
        holder.availView.setText("可借数量：" + bike.availBike + " 可还位置：" + (bike.capacity - bike.availBike));
        holder.distanceView.setText(MapUtils.formatDistance(bike.distance));
        return convertView;
    }
}
