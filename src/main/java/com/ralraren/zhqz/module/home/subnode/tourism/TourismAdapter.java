/*
 * Binds Tourism items to grid cells that show a name, a level and a network image. Cells are
 * recycled: the child views of a new cell are looked up once, cached in a TourismViewHolder and
 * stored in the view's tag. Each later bind only resets text and image on the cached views.
 */
package com.ralraren.zhqz.module.home.subnode.tourism;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.entities.Tourism;
import com.ralraren.zhqz.module.base.ItemAdapter;
import com.ralraren.zhqz.views.CustomNetWorkImageView;

public final class TourismAdapter extends ItemAdapter<Tourism> {
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view;
        TourismViewHolder holder;
        // With no recycled cell, inflate a new one and cache its child views. Otherwise take the
        // holder back from the tag.
        if (convertView == null) {
            view = inflater.inflate(R.layout.gridview_tourism, null);

            holder = new TourismViewHolder(this);
            holder.nameView = (TextView) view.findViewById(R.id.name);
            holder.levelView = (TextView) view.findViewById(R.id.level);
            holder.imageView = (CustomNetWorkImageView) view.findViewById(R.id.image);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (TourismViewHolder) view.getTag();
        }

        Tourism item = items.get(position);
        holder.nameView.setText(item.name);
        holder.levelView.setText(item.level);

        // The same placeholder is shown while the image loads and when it fails.
        holder.imageView.setDefaultImageResId(R.drawable.default141);
        holder.imageView.setErrorImageResId(R.drawable.default141);
        // A relative image path is made absolute through ApiUrls. An empty or null path still
        // calls setImageUrl, with null, so a recycled cell gets updated for this item instead of
        // being left with the previous URL.
        if (!TextUtils.isEmpty(item.image)) {
            holder.imageView.setImageUrl(ApiUrls.absoluteUrl(item.image), ImageLoaderHolder.getInstance().getImageLoader());
        } else {
            holder.imageView.setImageUrl(null, ImageLoaderHolder.getInstance().getImageLoader());
        }

        return view;
    }
}
