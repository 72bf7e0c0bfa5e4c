/*
 * Binds deal entities to rows showing picture, badge, title, prices, sales count and either a
 * state image or a distance. Callers can switch on title mode, which shows one title view in place
 * of shop name and title. They can also set a row limit that caps the count. TgShopAdapter uses
 * both to show a shop's first two deals, and TgTuanMoreClickListener lifts the limit.
 */
package com.ralraren.zhqz.module.tg;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.TgListEntity;
import com.ralraren.zhqz.media.MapUtils;
import com.ralraren.zhqz.module.base.ItemAdapter;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.views.CustomNetWorkImageView;

import java.io.File;

public final class TgTuanAdapter extends ItemAdapter<TgListEntity> {
    Context context;
    LayoutInflater inflater3;

    /**
     * One-way switch: no method turns it off once enableTitleMode has run.
     */
    private boolean titleMode = false;
    /**
     * Origin for distance text; no distance is written while longitude is 0.
     */
    double longitude;
    double latitude;
    /**
     * -1 means no cap; any other value is returned by getCount as it is.
     */
    int limit = -1;

    public TgTuanAdapter(Context context) {
        super();
        this.context = context;
        inflater3 = LayoutInflater.from(context);
    }

    public final void enableTitleMode() {
        titleMode = true;
    }

    /**
     * Notifies at once, so setting -1 immediately shows every row.
     */
    public final void setLimit(int limit) {
        this.limit = limit;
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        if (items == null) return 0;
        // A limit must not exceed items.size(), because getView indexes items directly.
        // TgShopAdapter sets 2 only when a shop has more than two deals; for example, limit 2 over
        // 5 items shows rows 0 and 1.
        return limit == -1 ? items.size() : limit;
    }

    @Override
    public final Object getItem(int position) {
        // Returns the position itself; callers index the entity list on their own, as
        // TgTuanItemClickListener does with a shop's tuans.
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        TgTuanViewHolder holder;

        if (convertView == null) {
            convertView = inflater3.inflate(R.layout.item_tg_list_for_shop, null);
            holder = new TgTuanViewHolder(this);
            holder.image = (CustomNetWorkImageView) convertView.findViewById(R.id.image);
            holder.presaleBadge = (ImageView) convertView.findViewById(R.id.mianyuyue);
            holder.shopNameView = (TextView) convertView.findViewById(R.id.shopname);
            holder.distanceView = (TextView) convertView.findViewById(R.id.distance);
            holder.titleView = (TextView) convertView.findViewById(R.id.title);
            holder.priceView = (TextView) convertView.findViewById(R.id.price);
            holder.oldPriceView = (TextView) convertView.findViewById(R.id.oldprice);
            holder.soldView = (TextView) convertView.findViewById(R.id.sold);
            holder.stateImage = (ImageView) convertView.findViewById(R.id.stateImage);
            holder.titleOnlyView = (TextView) convertView.findViewById(R.id.title_only);
            convertView.setTag(holder);
        } else {
            holder = (TgTuanViewHolder) convertView.getTag();
        }

        final TgListEntity tgEntity = items.get(position);

        holder.image.resetImage();
        holder.image.setImageUrl(ApiUrls.absoluteUrl(tgEntity.picurl), ImageLoaderHolder.getInstance().getImageLoader());
        holder.presaleBadge.setVisibility(tgEntity.showMianyuyue() ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the shop name and title taking up their space in the
        // layout.
        if (holder.adapter.titleMode) {
            // 标题中不显示店铺名
            holder.shopNameView.setVisibility(View.INVISIBLE);
            holder.titleView.setVisibility(View.INVISIBLE);
            holder.titleOnlyView.setVisibility(View.VISIBLE);
            holder.titleOnlyView.setText(tgEntity.title);
        } else {
            holder.shopNameView.setText(tgEntity.sname);
            holder.titleView.setText(tgEntity.title);
        }
        holder.priceView.setText(tgEntity.price);
        holder.oldPriceView.setText(tgEntity.oldprice);
        // setFlags replaces all of the paint's flags with the strike-through flag rather than
        // adding it to them.
        holder.oldPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // A deal with a state image hides the distance. Otherwise lat and lng are parsed as
        // strings, and a non-numeric value throws NumberFormatException.
        if (tgEntity.showStateImage()) {
            holder.distanceView.setVisibility(View.GONE);
            holder.stateImage.setVisibility(View.VISIBLE);
            holder.stateImage.setImageResource(tgEntity.getStateImage());
        } else {
            holder.distanceView.setVisibility(View.VISIBLE);
            holder.stateImage.setVisibility(View.GONE);
            if (holder.adapter.longitude != 0) {
                double distance = MapUtils.calculateDistance(holder.adapter.latitude, holder.adapter.longitude,
                        Double.parseDouble(tgEntity.lat),
                        Double.parseDouble(tgEntity.lng));
                holder.distanceView.setText(MapUtils.formatDistance(distance));
            }
        }
        holder.soldView.setText("已售" + tgEntity.amount);
        return convertView;
    }
}
