/*
 * Binds coupon entries from the inherited items list into item_coupons_list rows, and the type
 * given at construction picks how each row is filled. Rows are recycled through a CouponViewHolder
 * kept as the view tag, so views are looked up by id only when a row is first inflated. Type 0
 * shows an expiry date and a use button. Type 1 shows a redeem date with either the score or a
 * rate prompt. Type 2 shows a refund application date with the refund status. Any other value
 * leaves the date, action and status views as they were.
 */
package com.ralraren.zhqz.module.usercenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.TgOrderCouponsList;
import com.ralraren.zhqz.media.DateFormatter;
import com.ralraren.zhqz.module.base.ItemAdapter;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.views.CustomNetWorkImageView;

public final class CouponListAdapter extends ItemAdapter<TgOrderCouponsList> {

    Context context;
    LayoutInflater inflater7;

    /**
     * Tab index from the fragment, where 0, 1 and 2 choose the getView branch.
     */
    int type;

    public CouponListAdapter(Context context, int type) {
        this.context = context;
        inflater7 = LayoutInflater.from(context);
        this.type = type;
    }

    @Override
    public final int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final Object getItem(int position) {
        // Returns the position itself, not the entity; callers read the coupon from items.
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        CouponViewHolder holder = null;
        // A null convertView means a new row: it is inflated and its children are cached in a
        // tagged holder. Otherwise the holder from the earlier inflation is reused.
        if (convertView == null) {
            convertView = inflater7.inflate(R.layout.item_coupons_list, null);

            holder = new CouponViewHolder(this);
            holder.image = (CustomNetWorkImageView) convertView.findViewById(R.id.item_coupons_icon);
            holder.title = (TextView) convertView.findViewById(R.id.item_coupons_item_title_tv);
            holder.price = (TextView) convertView.findViewById(R.id.item_coupons_price_tv);
            holder.date = (TextView) convertView.findViewById(R.id.item_coupons_content_tv);
            holder.action = (TextView) convertView.findViewById(R.id.item_coupons_bottom_tv);
            holder.status = (TextView) convertView.findViewById(R.id.item_coupons_cancel_tv);
            convertView.setTag(holder);
        } else {
            holder = (CouponViewHolder) convertView.getTag();
        }

        final TgOrderCouponsList entity = items.get(position);

        holder.image.setImageUrl(ApiUrls.absoluteUrl(entity.picurl), ImageLoaderHolder.getInstance().getImageLoader());
        holder.title.setText(entity.title);
        holder.price.setText(entity.price);
        // The holder's adapter is this adapter, so this reads this.type.
        if (holder.adapter.type == 0) {
            holder.date.setText("有效期至：" + DateFormatter.formatDate(entity.enddate, 103));
            holder.date.setTextColor(holder.adapter.context.getResources().getColor(R.color.ui_red));
            holder.action.setVisibility(View.VISIBLE);
            holder.action.setText("使用");
        } else if (holder.adapter.type == 1) {
            holder.date.setText("消单日期：" + DateFormatter.formatDate(entity.time_use, 103));
            holder.date.setTextColor(holder.adapter.context.getResources().getColor(R.color.ui_gray));
            holder.action.setVisibility(View.VISIBLE);
            // A rated coupon shows its score, so a rating of 4 gives "4分".
            if (entity.isRatinged()) {
                holder.action.setText(entity.rating + "分");
            } else {
                holder.action.setText("评价");
            }
        } else if (holder.adapter.type == 2) {
            holder.date.setText("申请日期：" + DateFormatter.formatDate(entity.time_cancel, 103));
            holder.date.setTextColor(holder.adapter.context.getResources().getColor(R.color.ui_gray));
            holder.action.setVisibility(View.GONE);
            // The checks run in order, so the first label that matches wins; anything matching
            // neither is shown as refunded.
            if (entity.isCancleCertain()) {
                holder.status.setText("审核中");
                holder.status.setTextColor(holder.adapter.context.getResources().getColor(R.color.ui_selected));
            } else if (entity.isCancling()) {
                holder.status.setText("退款中");
                holder.status.setTextColor(holder.adapter.context.getResources().getColor(R.color.ui_red));
            } else {
                holder.status.setText("已退款");
                holder.status.setTextColor(holder.adapter.context.getResources().getColor(R.color.ui_gray));
            }
        }
        return convertView;
    }
}
