/*
 * Shows coin log entries from the inherited items list as item_integral rows. Child views are
 * reused through an IntegralViewHolder kept in the view tag. Every row shows the formatted time
 * and the entry's type, and isCost decides whether the row is styled as spending or earning.
 */
package com.ralraren.zhqz.module.usercenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.Integral;
import com.ralraren.zhqz.media.DateFormatter;
import com.ralraren.zhqz.module.base.ItemAdapter;

public final class IntegralAdapter extends ItemAdapter<Integral> {

    Context context;
    LayoutInflater inflater8;

    public IntegralAdapter(Context context) {
        this.context = context;
        inflater8 = LayoutInflater.from(context);
    }

    @Override
    public final int getCount() {
        // Zero rows until setItems supplies a list.
        return items == null ? 0 : items.size();
    }

    @Override
    public final Object getItem(int position) {
        // Returns the position, not the log entry.
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        IntegralViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater8.inflate(R.layout.item_integral, null);

            holder = new IntegralViewHolder(this);
            holder.layout = (LinearLayout) convertView.findViewById(R.id.item_integral_layout);
            holder.title = (TextView) convertView.findViewById(R.id.item_integral_item_title_tv);
            holder.time = (TextView) convertView.findViewById(R.id.item_integral_item_time_tv);
            holder.type = (TextView) convertView.findViewById(R.id.item_integral_item_type_tv);
            holder.num = (TextView) convertView.findViewById(R.id.item_integral_item_num_tv);
            convertView.setTag(holder);
        } else {
            holder = (IntegralViewHolder) convertView.getTag();
        }

        final Integral entity = items.get(position);

        // Uses the same date format code, 103, as the coupon rows.
        holder.time.setText(DateFormatter.formatDate(entity.times, 103));
        holder.type.setText(entity.type);

        // Spending shows num unchanged in the marker colour on the main background. Earning uses
        // green and a plus prefix, so a num of "20" reads "+20".
        if (entity.isCost()) {
            holder.title.setText("消费");
            holder.layout.setBackgroundColor(context.getResources().getColor(R.color.ui_main));
            holder.num.setTextColor(context.getResources().getColor(R.color.ui_marker));
            holder.num.setText(entity.num);
        } else {
            holder.title.setText("赚取");
            holder.layout.setBackgroundColor(context.getResources().getColor(R.color.ui_green));
            holder.num.setTextColor(context.getResources().getColor(R.color.ui_green_holo_light));
            holder.num.setText("+" + entity.num);
        }
        return convertView;
    }
}
