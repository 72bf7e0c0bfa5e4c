/*
 * Adapts a list of BidList entries into rows of the bid_list_item layout, reusing each row's
 * BidItemHolder through the view tag. The compact flag is passed to every holder as label
 * visibility on each bind, and setCompact forces a full redraw so rows already on screen pick up
 * the change.
 */
package com.ralraren.zhqz.module.home.bid;

import android.view.View;
import android.view.ViewGroup;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.BidList;
import com.ralraren.zhqz.module.base.ItemAdapter;

public final class BidAdapter extends ItemAdapter<BidList> {
    boolean compact = false;
    /**
     * Holds the last item bound by getView; it is overwritten on every row draw, so it only
     * reflects the most recently drawn row.
     */
    BidList currentItem;

    public final void setCompact(boolean compact) {
        this.compact = compact;
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final Object getItem(int position) {
        return Integer.valueOf(position);
    }

    @Override
    public final long getItemId(int position) {
        return Integer.valueOf(position);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        BidItemHolder holder = null;
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.bid_list_item, null);

            holder = new BidItemHolder();
            holder.initViews(convertView);

            convertView.setTag(holder);
        } else {
            holder = (BidItemHolder) convertView.getTag();
        }

        holder.setLabelVisible(compact);
        currentItem = items.get(position);
        holder.bid = currentItem;
        holder.bind();

        return convertView;
    }

}
