/*
 * Renders the user's redeemed gifts as list rows. The gifts list stays null until it is assigned
 * from outside, and getCount reports 0 until then. getView recycles rows through a GiftViewHolder2
 * stored in the view tag, so findViewById runs only when a row is first inflated.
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
import com.ralraren.zhqz.media.DateFormatter;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.views.CustomNetWorkImageView;

import java.util.ArrayList;

public final class GiftMineAdapter extends BaseAdapter {

    LayoutInflater inflater;

    ArrayList<Gift> gifts;

    public GiftMineAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return gifts == null ? 0 : gifts.size();
    }

    /**
     * Returns the position itself, not the Gift; callers that need the gift must index gifts
     * directly.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GiftViewHolder2 holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.gift_mine_item, null);
            holder = new GiftViewHolder2(this);
            holder.image = (CustomNetWorkImageView) convertView.findViewById(R.id.gimg);
            holder.title = (TextView) convertView.findViewById(R.id.gtitle);
            holder.cost = (TextView) convertView.findViewById(R.id.tvcost);
            holder.time = (TextView) convertView.findViewById(R.id.tvtime);
            holder.status = (TextView) convertView.findViewById(R.id.tvstatus);
            convertView.setTag(holder);
        } else {
            // A recycled row keeps its previous contents, so every field below is set again for
            // the new position.
            holder = (GiftViewHolder2) convertView.getTag();
        }
        Gift gift = gifts.get(position);
        // Resets the placeholder before each new URL so a recycled row does not show the previous
        // gift's image while loading.
        holder.image.setDefaultImage(R.drawable.bg_empty_img_shape);
        holder.image
                .setImageUrl(
                        ApiUrls.absoluteUrl(gift.imgurl),ImageLoaderHolder.getInstance().getImageLoader());
        holder.title.setText(gift.title);
        holder.cost.setText("兑换金额：" + gift.cost + "金币");
        String time = DateFormatter.formatDate(gift.extime, 101);
        holder.time.setText("兑换时间：" + time);
        // Both branches set the background and the text, so a recycled row cannot keep the other
        // status's color.
        if (gift.exchangeOK()) {
            holder.status.setBackgroundResource(R.color.gift_status_done);
            holder.status.setText("已兑换");
        } else {
            holder.status.setBackgroundResource(R.color.gift_status_pending);
            holder.status.setText("兑换中");
        }
        return convertView;
    }
}
