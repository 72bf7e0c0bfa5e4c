/*
 * Fills a category grid: each cell shows an entry's title and an image, taken from a bundled
 * drawable if one is set and otherwise loaded from a URL built with ApiUrls through the shared
 * image loader. Cells are recycled, with a ViewHolder kept as each view's tag.
 */
package com.ralraren.zhqz.module.home.subnode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.entities.HomeCat;
import com.ralraren.zhqz.views.CustomNetWorkImageView;

import java.util.ArrayList;

public final class HomeCatAdapter extends BaseAdapter {
    LayoutInflater inflater;
    ArrayList<HomeCat> items;

    public HomeCatAdapter(Context context, ArrayList<HomeCat> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public final int getCount() {
        // A null list counts as empty, and getView is not asked for any row when this returns 0.
        return items == null ? 0 : items.size();
    }

    @Override
    public final Object getItem(int position) {
        // Returns the position rather than the HomeCat; ItemClickListener looks entries up in its
        // own copy of the list.
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup
            parent) {
        ViewHolder holder;
        // Only new cells are inflated and have their child views looked up; recycled cells take
        // the holder from their tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.itemview_home_subnode,
                    null);
            holder = new ViewHolder(this);
            holder.image = (CustomNetWorkImageView) convertView
                    .findViewById(R.id.item_grida_pic);
            holder.title = (TextView) convertView
                    .findViewById(R.id.tv_item_grida);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        HomeCat cat = items.get(position);
        String url = ApiUrls.absoluteUrl(cat.pic);
        holder.title.setText(cat.title);
        // A nonzero picRes takes precedence over the remote picture.
        if (cat.picRes != 0) {
            holder.image.setImageResource(cat.picRes);
        } else {
            holder.image.setImageUrl(url, ImageLoaderHolder.getInstance()
                    .getImageLoader());
        }
        return convertView;
    }
}
