/*
 * Renders each shop as a row with its name, an optional distance and a nested list of its deals,
 * built by a fresh TgTuanAdapter. A shop with more than two deals shows two, plus a more button
 * that expands the nested list. Tapping the shop header or a deal opens its detail screen. A
 * TgShopViewHolder in each row's tag spares repeated findViewById calls.
 */
package com.ralraren.zhqz.module.tg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.TgListForShopEntity;
import com.ralraren.zhqz.media.MapUtils;
import com.ralraren.zhqz.module.base.ItemAdapter;
import com.ralraren.zhqz.views.ClickableLayout;
import com.ralraren.zhqz.views.CustomListView;

public final class TgShopAdapter extends ItemAdapter<TgListForShopEntity> {
    Context context;
    LayoutInflater inflater4;

    /**
     * These are the origin for distance text; while longitude is 0 no distance is written.
     */
    double longitude;
    double latitude;

    public TgShopAdapter(Context context) {
        super();
        this.context = context;
        inflater4 = LayoutInflater.from(context);
    }

    @Override
    public final int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        TgShopViewHolder holder;

        if (view == null) {
            view = inflater4.inflate(R.layout.item_tg_list_for_tuan, null);
            holder = new TgShopViewHolder(this);
            holder.shopLayout = (ClickableLayout) view.findViewById(R.id.shop);
            holder.shopNameView = (TextView) view.findViewById(R.id.shop_title);
            holder.distanceView = (TextView) view.findViewById(R.id.distance);
            holder.tuanList = (CustomListView) view.findViewById(R.id.list);
            holder.moreButton = (ClickableLayout) view.findViewById(R.id.more_button);
            holder.moreCountView = (TextView) view.findViewById(R.id.more_count);
            view.setTag(holder);
        } else {
            holder = (TgShopViewHolder) view.getTag();
        }

        final TgListForShopEntity shopEntity = items.get(i);
        // Listeners are replaced on every bind, so a recycled row opens the shop it now shows.
        holder.shopLayout.setOnClickListener(new TgShopClickListener(holder, shopEntity));
        holder.shopNameView.setText(shopEntity.shopname);
        // When longitude is 0 the distance view is not touched. lat and lng are parsed as strings,
        // and a non-numeric value throws NumberFormatException.
        if (holder.adapter.longitude != 0) {
            double distance = MapUtils.calculateDistance(holder.adapter.latitude, holder.adapter.longitude,
                    Double.parseDouble(shopEntity.lat), Double.parseDouble(shopEntity.lng));
            holder.distanceView.setText(MapUtils.formatDistance(distance));
        }

        if (shopEntity.tuans != null) {
            // A new nested adapter is built on every bind, so an expanded list collapses again
            // when the row is rebound.
            final TgTuanAdapter tuanAdapter = new TgTuanAdapter(holder.adapter.context);
            // For example, 5 deals give limit 2, a more text formatted with 3, and a button that
            // lifts the limit.
            if (shopEntity.tuans.size() > 2) {
                tuanAdapter.setLimit(2);
                holder.moreCountView.setText(String.format(holder.adapter.context.getString(R.string.tg_more_count),
                        (shopEntity.tuans.size() - 2)));
                holder.moreButton.setOnClickListener(new TgTuanMoreClickListener(holder, tuanAdapter));
                holder.moreButton.setVisibility(View.VISIBLE);
            } else {
                holder.moreButton.setVisibility(View.GONE);
            }
            // Title mode suits this nested use because the shop header already names the shop.
            tuanAdapter.enableTitleMode();
            tuanAdapter.setItems(shopEntity.tuans);
            holder.tuanList.setAdapter(tuanAdapter);
            holder.tuanList.setOnItemClickListener(new TgTuanItemClickListener(holder, shopEntity));
        } else {
            // Clearing the adapter keeps a recycled row from showing another shop's deals.
            holder.moreButton.setVisibility(View.GONE);
            holder.tuanList.setAdapter(null);
        }

        return view;
    }
}
