/*
 * Shows the gifts of a GiftList as item_gift rows. The list and the user's coin balance are fields
 * that the activity sets directly. Each row shows image, name, info and price, and the price
 * background marks whether the balance covers that price. notifyDataSetChanged must follow any
 * change to either field.
 */
package com.ralraren.zhqz.module.usercenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.Gift;
import com.ralraren.zhqz.entities.GiftList;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.views.CustomNetWorkImageView;

public final class GiftAdapter extends BaseAdapter {

    LayoutInflater inflater;

    GiftList gifts;
    /**
     * Balance compared with each gift's price. The countdown task writes it once the animated
     * count settles.
     */
    int coins;

    public GiftAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getCount() {
        // Returns zero while either the wrapper or its inner giftlist is null, so no row is
        // requested before data arrives.
        return gifts == null || gifts.giftlist == null ? 0 : gifts.giftlist.size();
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
        GiftViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_gift, null);
            holder = new GiftViewHolder(this);
            holder.image = (CustomNetWorkImageView) convertView.findViewById(R.id.item_gift_icon);
            holder.name = (TextView) convertView.findViewById(R.id.item_gift_name_tv);
            holder.info = (TextView) convertView.findViewById(R.id.item_gift_info_tv);
            holder.price = (TextView) convertView.findViewById(R.id.item_gift_price_tv);
            convertView.setTag(holder);
        } else {
            holder = (GiftViewHolder) convertView.getTag();
        }

        final Gift entity = gifts.giftlist.get(position);

        holder.image.setDefaultImage(R.drawable.default_image);
        holder.image.setImageUrl(ApiUrls.absoluteUrl(entity.imgurl), ImageLoaderHolder.getInstance().getImageLoader());
        holder.name.setText(entity.gname);
        holder.info.setText(entity.ginfo);
        holder.price.setText(entity.price);

        try {
            // Prices are strings. With 50 coins, "30" gets the yellow background and "80" gets
            // light gray. A price that is not a number also gets light gray.
            if (coins >= Integer.parseInt(entity.price)) {
                holder.price.setBackgroundResource(R.drawable.btn_yellow_bg);
            } else {
                holder.price.setBackgroundResource(R.color.ui_gray_light);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            holder.price.setBackgroundResource(R.color.ui_gray_light);
        }
        return convertView;
    }
}
